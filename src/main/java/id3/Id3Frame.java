/*
 * Pairs a four-character frame id with its decoded value.
 */
package id3;

/** A decoded frame: a String for text frames, the raw bytes otherwise. */
public final class Id3Frame {
    public final String id;
    public final Object value;

    public Id3Frame(String id, Object value) {
        this.id = id;
        this.value = value;
    }
}
