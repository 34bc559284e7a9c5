/*
 * Identifies a period by an opaque uid object and a window index.
 */
package source;

public final class PeriodId {
    public final Object uid;
    public final int windowIndex;

    public PeriodId(Object uid, int windowIndex) {
        this.uid = uid;
        this.windowIndex = windowIndex;
    }
}
