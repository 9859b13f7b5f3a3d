/*
 * Lists the four QR error-correction levels with their bit values; forBits maps bits back to a
 * level.
 */
package qr.encode;

public enum ErrorCorrectionLevel {
    L(0x1),
    M(0x0),
    Q(0x3),
    H(0x2);
    private static final ErrorCorrectionLevel[] VALUES;
    private final int bits;

    static {
        // Each level sits at the index equal to its bits, for example H, whose bits are 2, at
        // index 2.
        VALUES = new ErrorCorrectionLevel[]{M, L, H, Q};
    }

    ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    public static ErrorCorrectionLevel forBits(int bits) {
        if(bits >= 0 && bits < ErrorCorrectionLevel.VALUES.length) {
            return ErrorCorrectionLevel.VALUES[bits];
        }

        throw new IllegalArgumentException();
    }
}
