/*
 * Holds an immutable pair of physical and logical key codes as long values.
 */
package render;

public final class KeyCodes {
    public final long physicalKey;
    public final long logicalKey;

    public KeyCodes(long physicalKey, long logicalKey) {
        this.physicalKey = physicalKey;
        this.logicalKey = logicalKey;
    }
}
