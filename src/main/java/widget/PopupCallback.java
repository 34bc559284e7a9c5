/*
 * Declares one callback that marks a popup inactive.
 */
package widget;

public interface PopupCallback {
    void markInactive();
}
