/*
 * Links the view model to the dialog: the constructor installs a StateHolder as the view model's
 * observer, so help-message changes reach this fragment.
 */
package biometric;

import app.support.StateHolder;

/** Shows its view model's help messages on its dialog, once it has one. */
public final class BiometricFragment {
    public final BiometricViewModel viewModel = new BiometricViewModel();
    public FingerprintDialog dialog;

    public BiometricFragment() {
        viewModel.observer = new StateHolder(2, this);
    }

    public boolean isReady() {
        return dialog != null;
    }

    public void showHelpMessage(CharSequence message) {
        // isReady reports whether dialog is set before this wraps it.
        new StateHolder(0, dialog).updateStatus(message);
    }
}
