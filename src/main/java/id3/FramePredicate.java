/*
 * Decides, from the major version and the four id bytes, whether a frame is decoded.
 */
package id3;

public interface FramePredicate {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
