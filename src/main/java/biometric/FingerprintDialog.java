/*
 * Holds a dialog's help text view, a main-thread handler and a runnable that restores the view's
 * default text.
 */
package biometric;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public final class FingerprintDialog {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TextView helpView;
    /** Puts the default text back in helpView. */
    public final Runnable resetRunnable;

    public FingerprintDialog(TextView helpView, CharSequence defaultText) {
        this.helpView = helpView;
        // The default text is captured once here, so every reset shows the text given at
        // construction.
        resetRunnable = () -> helpView.setText(defaultText);
    }
}
