package reedsolomon;

import com.google.zxing.common.reedsolomon.GenericGF;

public final class ReedSolomonDecoder {
    private final com.google.zxing.common.reedsolomon.ReedSolomonDecoder decoder;

    public ReedSolomonDecoder(GenericGF field) {
        decoder = new com.google.zxing.common.reedsolomon.ReedSolomonDecoder(field);
    }

    /**
     * Corrects the codewords in place, the last ecCount of them being error correction codewords,
     * and returns the number of errors corrected.
     */
    public int decode(int[] codewords, int ecCount) throws ReedSolomonException {
        try {
            return decoder.decodeWithECCount(codewords, ecCount);
        } catch (com.google.zxing.common.reedsolomon.ReedSolomonException e) {
            // Only the message carries over; the library's exception is not kept as the cause.
            throw new ReedSolomonException(e.getMessage());
        }
    }
}
