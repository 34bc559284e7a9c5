/*
 * A store state carrying a Throwable; its inherited version stays at zero.
 */
package store;

public final class ReadErrorState extends StoreState {
    public final Throwable error;

    public ReadErrorState(Throwable error) {
        this.error = error;
    }
}
