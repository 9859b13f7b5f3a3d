/*
 * Checks that CeaUtil writes caption samples to every SampleOutput, both from SEI messages and
 * from a bare payload. RecordingOutput turns each sampleData and sampleMetadata pair into a
 * "time/flags/size/offset[bytes]" string, so it relies on sampleData coming before each
 * sampleMetadata call.
 */
package media.cea;

import static org.junit.Assert.assertEquals;

import codec.CryptoInfoHolder;
import extractor.SampleOutput;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import util.ParsableBuffer;

public class CeaUtilTest {

    static final class RecordingOutput implements SampleOutput {
        final List<String> samples = new ArrayList<>();
        /**
         * Holds the bytes of the latest sampleData call until sampleMetadata records them. Each
         * call replaces them rather than appending.
         */
        private byte[] pending;

        @Override
        public void sampleData(ParsableBuffer data, int length) {
            pending = new byte[length];
            data.readBytes(pending, 0, length);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfoHolder cryptoData) {
            samples.add(timeUs + "/" + flags + "/" + size + "/" + offset + Arrays.toString(pending));
        }
    }

    /**
     * Takes ints so values like 0xFF need no casts; each one is narrowed to a byte.
     */
    private static ParsableBuffer buffer(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return new ParsableBuffer(data);
    }

    @Test
    public void seiMessagesGiveOneCaptionSamplePerMessageToEveryOutput() {
        ParsableBuffer sei = buffer(
                0x05, 0x02, 0xAA, 0xBB, // other payload type
                0x04, 0x10, 0xB5, 0x00, 0x31, 'G', 'A', '9', '4', 0x03, 0x42, 0xFF, 1, 2, 3, 4, 5, 6,
                0x04, 0x0A, 0xB5, 0x00, 0x2F, 0x03, 0x00, 0x41, 0xFF, 7, 8, 9,
                0x04, 0x0A, 0xB5, 0x00, 0x31, 'X', 'X', 'X', 'X', 0x03, 0x41, 0xFF, // wrong user id
                0x04, 0x05, 0xB5, 0x00, 0x2F, 0x03, 0x00, // too short for user data
                0x04, 0x20, 0x01); // size past the end: the rest is skipped
        RecordingOutput first = new RecordingOutput();
        RecordingOutput second = new RecordingOutput();

        // Of the six messages, only the two expected lines come out, and each reaches both outputs
        // with flags 1, offset 0 and a size equal to its trailing byte count. The position check
        // shows the buffer is read to its limit even though the final message claims more bytes
        // than remain.
        CeaUtil.consumeSeiMessages(1000L, sei, new SampleOutput[] {first, second});

        List<String> expected = Arrays.asList("1000/1/6/0[1, 2, 3, 4, 5, 6]", "1000/1/3/0[7, 8, 9]");
        assertEquals(expected, first.samples);
        assertEquals(expected, second.samples);
        assertEquals(sei.limit(), sei.getPosition());
    }

    @Test
    public void bareCea708PayloadIsWrittenOnlyWhenItsDataFlagIsSet() {
        RecordingOutput output = new RecordingOutput();

        // Only the second call, at time 7, yields a sample; the first leaves the output untouched.
        CeaUtil.consumeCea708Payload(5L, buffer(0x01, 0xFF, 1, 2, 3), new SampleOutput[] {output});
        CeaUtil.consumeCea708Payload(7L, buffer(0x41, 0xFF, 4, 5, 6), new SampleOutput[] {output});

        assertEquals(Arrays.asList("7/1/3/0[4, 5, 6]"), output.samples);
    }
}
