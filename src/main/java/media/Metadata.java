/*
 * Holds the list of decoded ID3 frames exactly as given.
 */
package media;

import java.util.List;

public final class Metadata {
    public final List<id3.Id3Frame> entries;

    public Metadata(List<id3.Id3Frame> entries) {
        this.entries = entries;
    }
}
