/*
 * Stores the latest help message and pushes each new one to a single observer, if one is attached.
 */
package biometric;

import androidx.lifecycle.Observer;

public final class BiometricViewModel {
    public Observer<CharSequence> observer;
    public CharSequence helpMessage;

    /** Keeps the message and hands it to the observer. */
    public void setHelpMessage(CharSequence message) {
        helpMessage = message;
        // Without an observer, the message is still kept in helpMessage.
        if (observer != null) {
            observer.onChanged(message);
        }
    }
}
