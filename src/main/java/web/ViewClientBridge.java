/*
 * Declares a final class with no fields or methods.
 */
package web;

public final class ViewClientBridge {
}
