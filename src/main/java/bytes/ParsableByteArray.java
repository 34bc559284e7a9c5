/*
 * Reads big-endian unsigned values from a byte array at a moving position; each byte read advances
 * it by one.
 */
package bytes;

public final class ParsableByteArray {
    public byte[] data;
    private int position;

    public ParsableByteArray(int size) {
        data = new byte[size];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedInt24() {
        // Reads three bytes, most significant first: 01 02 03 gives 0x010203, which is 66051.
        return (read() << 16) | (read() << 8) | read();
    }

    /** Four bytes of which only the low 7 bits count. */
    public int readSynchSafeInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            // Example: bytes 00 00 02 01 give 2<<7 | 1, which is 257.
            value = (value << 7) | (read() & 0x7F);
        }
        return value;
    }

    private int read() {
        return data[position++] & 0xFF;
    }
}
