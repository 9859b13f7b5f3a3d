package util;

/**
 * A byte array read from a position up to a limit; multi-byte values are big-endian.
 */
public final class ParsableBuffer {

    private final byte[] data;
    private final int limit;
    private int position;

    /**
     * Wraps {@code data}, with the position at 0 and the limit at its length.
     */
    public ParsableBuffer(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int limit() {
        return limit;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        // The mask turns a signed byte into 0..255, so byte -1 reads as 255.
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Big-endian: bytes 0x12 then 0x34 give 0x1234.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readInt() {
        // When the top bit is set the int comes out negative, e.g. bytes FF FF FF FF give -1.
        return readUnsignedShort() << 16 | readUnsignedShort();
    }

    /**
     * Copies the next {@code length} bytes into {@code buffer} at {@code offset}.
     */
    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
