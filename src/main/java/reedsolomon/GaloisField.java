/*
 * Exposes zxing's 256-element QR code field as one shared constant.
 */
package reedsolomon;

import com.google.zxing.common.reedsolomon.GenericGF;

public final class GaloisField {
    public static final GenericGF QR_CODE_FIELD = GenericGF.QR_CODE_FIELD_256;

    private GaloisField() {
    }
}
