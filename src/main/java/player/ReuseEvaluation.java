/*
 * Reuse evaluation type with no state, referenced by FormatEvent.
 */
package player;

public final class ReuseEvaluation {
}
