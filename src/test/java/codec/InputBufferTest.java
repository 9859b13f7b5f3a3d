/*
 * Exercises InputBuffer allocation, growth, flipping and clearing, and how its crypto holder fills
 * the platform CryptoInfo. Growth keeps the written bytes and the byte order, while a
 * non-allocating buffer throws instead of growing.
 */
package codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.media.MediaCodec;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputBufferTest {

    @Test
    public void heapAndDirectBuffersGrowKeepingBytesThenFlipAndClear() {
        // Both modes run the same steps; the isDirect check expects a heap buffer for mode 1 and a
        // direct one for mode 2.
        for (int mode = 1; mode <= 2; mode++) {
            InputBuffer buffer = new InputBuffer(mode);
            assertFalse(buffer.isEmpty());
            buffer.ensureCapacity(3);
            buffer.data.order(ByteOrder.LITTLE_ENDIAN).put(new byte[] {1, 2, 3});
            // Growth is sized from the write position: three bytes are already written, so asking
            // for four more gives 3 + 4 = 7 capacity, with the old bytes copied and the
            // little-endian order carried over.
            buffer.ensureCapacity(4);
            assertEquals(7, buffer.data.capacity());
            assertEquals(mode == 2, buffer.data.isDirect());
            assertEquals(ByteOrder.LITTLE_ENDIAN, buffer.data.order());
            buffer.ensureSupplementalCapacity(2);
            buffer.supplementalData.put((byte) 9);
            // The flag and the field are both set before the flip so isEncrypted reads true; after
            // clear both read false again.
            buffer.addFlag(1 << 30);
            buffer.encrypted = true;

            buffer.flipBuffers();
            byte[] bytes = new byte[buffer.data.remaining()];
            buffer.data.get(bytes);
            assertArrayEquals(new byte[] {1, 2, 3}, bytes);
            assertEquals(1, buffer.supplementalData.limit());
            assertTrue(buffer.isEncrypted());

            // Clearing resets each limit to capacity (7 and 2) and position to 0, keeping the
            // grown size.
            buffer.clear();
            assertEquals(7, buffer.data.limit());
            assertEquals(0, buffer.data.position());
            assertEquals(2, buffer.supplementalData.limit());
            assertFalse(buffer.isEncrypted());
            assertFalse(buffer.encrypted);
        }
    }

    /**
     * The refusal message compares current capacity with the needed size. It reads 0 < 4 with no
     * data buffer, then 2 < 3 after a two-byte buffer is set by hand, while a request that fits
     * (2) passes.
     */
    @Test
    public void nonAllocatingBufferRefusesToGrow() {
        InputBuffer buffer = InputBuffer.newNonAllocatingBuffer();
        assertTrue(buffer.isEmpty());
        assertGrowthRefused(buffer, 4, "Buffer too small (0 < 4)");
        buffer.data = ByteBuffer.allocate(2);
        buffer.ensureCapacity(2);
        assertGrowthRefused(buffer, 3, "Buffer too small (2 < 3)");
    }

    private static void assertGrowthRefused(InputBuffer buffer, int length, String message) {
        try {
            buffer.ensureCapacity(length);
            fail();
        } catch (IllegalStateException e) {
            assertEquals(message, e.getMessage());
        }
    }

    /**
     * configure keeps the given arrays by reference, as assertSame shows, and the copy getter
     * returns the same CryptoInfo instance. The last two arguments become the pattern's encrypt
     * and skip block counts.
     */
    @Test
    public void configureFillsPlatformCryptoInfoWithPattern() {
        InputBuffer buffer = new InputBuffer(1);
        int[] clear = {5, 6};
        int[] encrypted = {16, 32};
        byte[] key = {1};
        byte[] iv = {2};

        buffer.cryptoInfo.configure(2, clear, encrypted, key, iv, MediaCodec.CRYPTO_MODE_AES_CBC, 1, 9);

        MediaCodec.CryptoInfo info = buffer.cryptoInfo.getCryptoInfo();
        assertSame(info, buffer.cryptoInfo.getCryptoInfoCopy());
        assertEquals(2, info.numSubSamples);
        assertSame(clear, info.numBytesOfClearData);
        assertSame(encrypted, info.numBytesOfEncryptedData);
        assertSame(key, info.key);
        assertSame(iv, info.iv);
        assertEquals(MediaCodec.CRYPTO_MODE_AES_CBC, info.mode);
        assertEquals(1, info.getPattern().getEncryptBlocks());
        assertEquals(9, info.getPattern().getSkipBlocks());
    }
}
