/*
 * Lets a reader peek ahead through a byte array from a separate peek position; resetPeekPosition
 * moves the peek position back to the read position.
 */
package extractor;

import java.io.EOFException;

public final class ExtractorInput {
    private final byte[] data;
    public int position;
    public int peekPosition;

    public ExtractorInput(byte[] data) {
        this.data = data;
    }

    public void peekFully(byte[] target, int offset, int length) throws EOFException {
        // Throws before copying, so a short read leaves target and peekPosition untouched.
        if (peekPosition + length > data.length) {
            throw new EOFException();
        }
        System.arraycopy(data, peekPosition, target, offset, length);
        peekPosition += length;
    }

    public void advancePeekPosition(int length) {
        peekPosition += length;
    }

    public void resetPeekPosition() {
        peekPosition = position;
    }
}
