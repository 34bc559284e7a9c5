/*
 * A store state carrying a Throwable; its inherited version stays at zero.
 */
package store;

public final class FinalState extends StoreState {
    public final Throwable error;

    public FinalState(Throwable error) {
        this.error = error;
    }
}
