/*
 * Declares a final class with no fields or methods.
 */
package widget;

public final class PopupHost {
}
