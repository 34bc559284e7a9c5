/*
 * Walks the frames of a tag buffer that starts with a 10-byte header. It reads the major version
 * from byte 3 to choose the size format, and keeps only the frames the optional predicate accepts,
 * collecting them into Metadata in tag order.
 */
package id3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/** Decodes the frames of an ID3v2.3 or v2.4 tag. */
public final class Id3Decoder {
    private static final Charset[] CHARSETS = {StandardCharsets.ISO_8859_1, StandardCharsets.UTF_16,
            StandardCharsets.UTF_16BE, StandardCharsets.UTF_8};

    private final FramePredicate predicate;

    public Id3Decoder(FramePredicate predicate) {
        this.predicate = predicate;
    }

    /** Size is the whole tag's length; frames end there or at padding. v4 frame sizes are synchsafe. */
    public media.Metadata decode(int size, byte[] tag) {
        int major = tag[3];
        ArrayList<Id3Frame> frames = new ArrayList<>();
        int p = 10;
        // A frame is read only if its whole 10-byte header fits before size; a zero first id byte
        // stops the walk.
        while (p + 10 <= size && tag[p] != 0) {
            int length = 0;
            for (int i = 4; i < 8; i++) {
                // Header bytes 4 to 7 give the body length. For v4, bytes 00 00 01 7F give 1<<7 |
                // 127, which is 255. For v3 they count as full bytes, so the same bytes give 383.
                length = major > 3 ? length << 7 | tag[p + i] & 127 : length << 8 | tag[p + i] & 255;
            }
            int body = p + 10;
            // A null predicate keeps every frame.
            if (predicate == null || predicate.evaluate(major, tag[p], tag[p + 1], tag[p + 2], tag[p + 3])) {
                // A text frame is an encoding byte, then the text; trailing terminators are dropped.
                frames.add(new Id3Frame(new String(tag, p, 4, StandardCharsets.ISO_8859_1), tag[p] == 'T'
                        ? new String(tag, body + 1, length - 1, CHARSETS[tag[body]]).replaceAll("\0+$", "")
                        : Arrays.copyOfRange(tag, body, body + length)));
            }
            // Steps past the header and body to the next frame header, even when the frame was
            // skipped.
            p = body + length;
        }
        return new media.Metadata(frames);
    }
}
