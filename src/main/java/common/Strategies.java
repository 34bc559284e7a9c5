/*
 * Holds one shared default Strategy instance for callers that need no other.
 */
package common;

public final class Strategies {
    public static final Strategy DEFAULT = new Strategy();
}
