package common;

import com.google.zxing.common.BitMatrix;

/** The module matrix of a QR symbol, one bit a module, without quiet zone. */
public final class DecoderInput {
    private final BitMatrix matrix;

    public DecoderInput(BitMatrix matrix) {
        this.matrix = matrix;
    }

    /**
     * Returns the matrix itself, so changes to it reach this input.
     */
    public BitMatrix getMatrix() {
        return matrix;
    }
}
