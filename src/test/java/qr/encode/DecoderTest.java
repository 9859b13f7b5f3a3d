/*
 * Encodes text with ZXing's QRCodeWriter and reads it back through Decoder. The tests cover plain
 * reads across all eight masks, corrected damage and its count, a failure when the damage is too
 * great, mirrored symbols that come back with a pattern swapper, and matrices that are refused as
 * not being QR codes.
 */
package qr.encode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import common.DecoderInput;
import common.DecoderResult;
import core.DecodeFailure;
import core.ValidationException;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.*;

public class DecoderTest {
    /**
     * With no margin and a requested size of 0 by 0, the matrix holds one bit per module and
     * nothing else, so the damage tests can address modules by index.
     */
    private static BitMatrix symbol(String text, String level, String charset, int mask) throws Exception {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.MARGIN, 0);
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        hints.put(EncodeHintType.QR_MASK_PATTERN, mask);
        if(charset != null) hints.put(EncodeHintType.CHARACTER_SET, charset);
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, hints);
    }

    private static DecoderResult read(BitMatrix matrix) {
        return new Decoder().decode(new DecoderInput(matrix), null);
    }

    @Test
    public void readsTheTextOfSymbolsMadeByQRCodeWriter() throws Exception {
        // The cases use digits only, the alphanumeric set, UTF-8 and Shift_JIS text with an
        // explicit charset, Latin text with the default charset, and one long repeated text.
        String[][] cases = {
                {"01234567890123456789", null},
                {"HELLO WORLD $%*+-./:", null},
                {"Grüße aus Köln, 東京 ☕ 42", "UTF-8"},
                {"日本語の文字", "Shift_JIS"},
                {"Plain text, café", null},
                {"VERSION SEVEN OR MORE ".repeat(8), null},
        };
        String[] levels = {"L", "M", "Q", "H"};
        // Each of the eight masks is tried once, and the case and level are picked by mask mod 6
        // and mod 4. For example, mask 7 reads the alphanumeric case at level H, and mask 6 reuses
        // the digits case at level Q.
        for(int mask = 0; mask < 8; mask++) {
            String[] test = cases[mask % cases.length];
            String level = levels[mask % levels.length];
            DecoderResult result = read(symbol(test[0], level, test[1], mask));
            assertEquals(level + " mask " + mask, test[0], result.getText());
            // An undamaged symbol needs no corrections, and one that is not mirrored carries no
            // swapper.
            assertEquals(0, result.getEccCount());
            assertNull(result.getPatternSwapper());
        }
    }

    @Test
    public void correctsDamagedModulesAndCountsThem() throws Exception {
        BitMatrix matrix = symbol("DAMAGED BUT READABLE", "H", null, 3);
        int last = matrix.getHeight() - 1;
        // The first three codewords sit in the bottom-right two columns, four rows each.
        matrix.flip(last, last);
        matrix.flip(last, last - 4);
        matrix.flip(last - 1, last - 9);
        DecoderResult result = read(matrix);
        assertEquals("DAMAGED BUT READABLE", result.getText());
        assertEquals(3, result.getEccCount());
    }

    /**
     * Damage beyond what error correction can repair has to end in DecodeFailure, not
     * ValidationException.
     */
    @Test(expected = DecodeFailure.class)
    public void refusesTooManyDamagedCodewords() throws Exception {
        BitMatrix matrix = symbol("TOO DAMAGED", "L", null, 0);
        int last = matrix.getHeight() - 1;
        // Six codewords, two columns of twelve rows, where seven EC codewords correct three.
        for(int y = last; y > last - 12; y--) {
            matrix.flip(last, y);
            matrix.flip(last - 2, y);
        }
        read(matrix);
    }

    @Test
    public void readsAMirroredSymbolThroughTheRetry() throws Exception {
        // The mirrored read is checked for both a small symbol and a long text that gives a larger
        // symbol.
        for(String text : new String[]{"MIRRORED", "MIRRORED LARGE SYMBOL ".repeat(8)}) {
            BitMatrix matrix = symbol(text, "M", null, 5);
            int size = matrix.getHeight();
            BitMatrix mirrored = new BitMatrix(size);
            // Setting (y, x) for each set (x, y) mirrors the symbol across its main diagonal.
            for(int x = 0; x < size; x++)
                for(int y = 0; y < size; y++)
                    if(matrix.get(x, y)) mirrored.set(y, x);
            DecoderResult result = read(mirrored);
            assertEquals(text, result.getText());
            // The x values 0, 1 and 2 show the order after the swap: the first and third points
            // trade places and the middle one stays.
            ResultPoint[] points = {new ResultPoint(0, 0), new ResultPoint(1, 0), new ResultPoint(2, 0)};
            result.getPatternSwapper().swapFirstAndThird(points);
            assertEquals(2f, points[0].getX(), 0f);
            assertEquals(0f, points[2].getX(), 0f);
        }
    }

    @Test
    public void refusesMatricesThatAreNotQRCodes() {
        // The checkerboard is 21 modules wide, a valid size, but it has no proper QR structure. A
        // 20-module matrix is not of the form 17 plus 4 times the version. Both must raise
        // ValidationException, and fail() catches a read that returns.
        BitMatrix checkers = new BitMatrix(21);
        for(int x = 0; x < 21; x++)
            for(int y = (x & 1); y < 21; y += 2) checkers.set(x, y);
        for(BitMatrix matrix : new BitMatrix[]{new BitMatrix(20), checkers}) {
            try {
                read(matrix);
                fail();
            } catch (ValidationException expected) {
            }
        }
    }
}
