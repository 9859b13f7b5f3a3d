/*
 * Pulls caption data out of an SEI buffer and writes it to every given SampleOutput.
 * consumeSeiMessages walks the payloads one by one, reading each type and size with readVarLength.
 * After each payload it jumps to the position that the size points to, so whatever the inner reads
 * consumed never shifts the walk. Only type-4 payloads whose header fields match the caption
 * values go to consumeCea708Payload. That method copies the same bytes to each output and makes
 * one metadata call per output at the given timestamp.
 */
package media.cea;

import extractor.SampleOutput;

import util.Logger;
import util.ParsableBuffer;

public abstract class CeaUtil {
    public static void consumeSeiMessages(long presentationTimeUs, ParsableBuffer seiBuffer, SampleOutput[] outputs) {
        // Each readVarLength call reads at least one byte, so a type and a size together need two;
        // the loop stops once one byte or none is left.
        while (seiBuffer.bytesLeft() > 1) {
            int payloadType = readVarLength(seiBuffer);
            int payloadSize = readVarLength(seiBuffer);
            // This position is worked out before the size is checked. A size of -1, or one larger
            // than the bytes left, replaces it with limit() below, so the rest of the unit is
            // skipped.
            int nextPayloadPosition = seiBuffer.getPosition() + payloadSize;
            if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                Logger.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPayloadPosition = seiBuffer.limit();
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();
                // With provider 49, four extra bytes are read before the type code; with provider
                // 47, one byte after it is skipped instead.
                int userIdentifier = providerCode == 49 ? seiBuffer.readInt() : 0;
                int userDataTypeCode = seiBuffer.readUnsignedByte();
                if (providerCode == 47) {
                    seiBuffer.skipBytes(1);
                }
                // Example: country 181, provider 47 and type code 3 qualify as they are, while
                // provider 49 must also carry userIdentifier 1195456820.
                boolean isCaptionPayload = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                if (providerCode == 49) {
                    isCaptionPayload &= userIdentifier == 1195456820;
                }
                if (isCaptionPayload) {
                    consumeCea708Payload(presentationTimeUs, seiBuffer, outputs);
                }
            }
            seiBuffer.setPosition(nextPayloadPosition);
        }
    }

    /**
     * The buffer must be positioned at the flags byte. Whatever position this method leaves behind
     * is overwritten by the caller's setPosition.
     */
    public static void consumeCea708Payload(long presentationTimeUs, ParsableBuffer buffer, SampleOutput[] outputs) {
        int flags = buffer.readUnsignedByte();
        // Without bit 64 nothing is written for this payload. Otherwise the low five bits count
        // three-byte units; for example flags 69 has bit 64 set and gives 5 × 3 = 15 bytes.
        if ((flags & 64) != 0) {
            // The byte after the flags is skipped unread, and the sample data starts right after
            // it.
            buffer.skipBytes(1);
            int sampleLength = (flags & 31) * 3;
            int sampleStartPosition = buffer.getPosition();
            for (SampleOutput output : outputs) {
                // Rewinding before each output makes every output read the same sampleLength bytes
                // from sampleStartPosition.
                buffer.setPosition(sampleStartPosition);
                output.sampleData(buffer, sampleLength);
                output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null);
            }
        }
    }

    // Sums bytes while they are 0xFF, including the first byte that is not; -1 if the buffer runs out.
    private static int readVarLength(ParsableBuffer buffer) {
        int value = 0;
        int current;
        do {
            if (buffer.bytesLeft() == 0) {
                return -1;
            }
            current = buffer.readUnsignedByte();
            // Example: the bytes 255, 255, 3 give 255 + 255 + 3 = 513, and the loop exits on the
            // 3.
            value += current;
        } while (current == 255);
        return value;
    }
}
