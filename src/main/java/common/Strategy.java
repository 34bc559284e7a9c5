/*
 * Strategy type with no state; instances differ only by identity.
 */
package common;

public final class Strategy {
}
