package reedsolomon;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

public final class ReedSolomonEncoder {
    private final ReedSolomonDecoder decoder;

    public ReedSolomonEncoder(GenericGF field) {
        decoder = new ReedSolomonDecoder(field);
    }

    /**
     * Corrects the codewords in place, the last ecCount of them being error correction codewords,
     * and returns the number of errors corrected.
     */
    public int encode(int[] codewords, int ecCount) throws ReedSolomonException {
        try {
            return decoder.decodeWithECCount(codewords, ecCount);
        } catch (com.google.zxing.common.reedsolomon.ReedSolomonException e) {
            throw new ReedSolomonException(e.getMessage());
        }
    }
}
