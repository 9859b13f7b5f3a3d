package codec;

import java.nio.ByteBuffer;

/**
 * Buffer for input data to a decoder, with optional supplemental data and crypto info.
 */
public class InputBuffer extends BufferBase {

    /**
     * The crypto info for the buffer's data.
     */
    public final CryptoInfoHolder cryptoInfo = new CryptoInfoHolder();

    /**
     * The buffer's data, or {@code null} if no data has been set.
     */
    public ByteBuffer data;

    public long timeUs;

    public boolean encrypted;
    public ByteBuffer supplementalData;


    private final int bufferMode;

    private ByteBuffer createBuffer(int capacity) {
        // Mode 1 allocates on the heap, mode 2 allocates direct buffers, any other mode cannot allocate.
        if (bufferMode == 1) {
            return ByteBuffer.allocate(capacity);
        } else if (bufferMode == 2) {
            return ByteBuffer.allocateDirect(capacity);
        } else {
            // With no buffer yet, the message reports a current capacity of 0.
            int currentCapacity = data == null ? 0 : data.capacity();
            throw new IllegalStateException("Buffer too small (" + currentCapacity + " < " + capacity + ")");
        }
    }

    /**
     * Creates a new instance with the given allocation mode.
     * <ul>
     *   <li>1: {@link #ensureCapacity} allocates a new heap {@link ByteBuffer} when more space is needed.
     *   <li>2: {@link #ensureCapacity} allocates a new direct {@link ByteBuffer} when more space is needed.
     *   <li>Any other value: the instance cannot allocate, and {@link #ensureCapacity} throws when more
     *       space is needed.
     * </ul>
     */
    public InputBuffer(int bufferMode) {
        super();
        this.bufferMode = bufferMode;
    }

    /**
     * Creates a new instance that cannot allocate a byte buffer itself.
     */
    public static InputBuffer newNonAllocatingBuffer() {
        return new InputBuffer(0);
    }


    /**
     * Clears {@link #data} and {@link #supplementalData} and marks the buffer as not encrypted.
     */
    @Override
    public void clear() {
        super.clear();
        if (data != null) {
            data.clear();
        }
        if (supplementalData != null) {
            supplementalData.clear();
        }
        // Resets only this field. isEncrypted reads a flag instead, so the two can disagree.
        encrypted = false;
    }

    /**
     * Ensures that {@link #data} is large enough to accommodate a write of a given length at its
     * current position.
     *
     * @param length The length of the write that must be accommodated, in bytes.
     */
    public void ensureCapacity(int length) {
        // The first allocation is exactly length bytes, with position 0.
        if (data == null) {
            data = createBuffer(length);
            return;
        }

        // Check whether the current buffer is sufficient.
        int capacity = data.capacity();
        int position = data.position();
        // For example, position 100, length 50 and capacity 120 need 150. The buffer is then
        // replaced by one of exactly 150 bytes, with no headroom, so each further growth copies
        // again.
        int requiredCapacity = position + length;
        if (capacity >= requiredCapacity) {
            return;
        }

        // Allocate a buffer of exactly the required capacity.
        ByteBuffer newData = createBuffer(requiredCapacity);
        // Keeps the byte order the caller set on the old buffer.
        newData.order(data.order());
        if (position > 0) {
            // There is some existing data in the buffer. Copy it across.
            data.flip();
            newData.put(data);
        }

        data = newData;
    }

    /**
     * Flips {@link #data} in preparation for being queued to a decoder.
     */
    public final void flipBuffers() {
        // data must already be set, or this throws.
        data.flip();
        if (supplementalData != null) {
            supplementalData.flip();
        }
    }


    /**
     * Returns whether the buffer is encrypted.
     */
    public final boolean isEncrypted() {
        // Reads bit 30 of the inherited flags, not the encrypted field.
        return hasFlag(1073741824);
    }

    /**
     * Returns whether the buffer has no data and cannot allocate any.
     */
    public final boolean isEmpty() {
        // A buffer in mode 1 or 2 never counts as empty, even before any data exists.
        return data == null && bufferMode == 0;
    }

    public void ensureSupplementalCapacity(int length) {
        if (supplementalData == null || supplementalData.capacity() < length) {
            // Reallocation drops the old contents and always uses the heap, whatever bufferMode
            // is.
            supplementalData = ByteBuffer.allocate(length);
        } else {
            // On reuse the position returns to 0 and the limit to capacity. The old bytes are not
            // zeroed.
            supplementalData.clear();
        }
    }



}
