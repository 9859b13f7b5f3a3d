/*
 * The constructor checks that the matrix is square and sized as a symbol. getVersion and getParams
 * each read two copies of a BCH-coded field through readBit, keep the valid code word closest to
 * either copy, and cache the result until reset. readCodewords needs both results: it builds a map
 * of the function modules for the version, then walks the data modules in two-column strips,
 * unmasking each bit. The swap flag is read only in readBit, so it changes the format and version
 * reads but not the codeword walk.
 */
package qr.encode;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.Version;
import common.DecoderInput;
import core.ValidationException;

/**
 * Reads a symbol's module matrix: its version, its format (level and data mask) and its
 * codewords. With swapping enabled the format and version are read across the diagonal, and
 * mirror mirrors the matrix so that the codewords read in that order too.
 */
final class BitMatrixParser {
    /**
     * Generator polynomial for the format field: its top bit is bit 10, so each 5-bit value gets a
     * 15-bit code word, which is XORed with FORMAT_MASK before it is compared.
     */
    private static final int FORMAT_POLY = 0x537;
    private static final int FORMAT_MASK = 0x5412;
    /**
     * Its top bit is bit 12, so each version number from 7 to 40 gets an 18-bit code word; version
     * reads are compared with no mask.
     */
    private static final int VERSION_POLY = 0x1F25;

    private BitMatrix matrix;
    private Version version;
    private Params params;
    private boolean swapEnabled;

    BitMatrixParser(DecoderInput input) {
        matrix = input.getMatrix();
        int dimension = matrix.getHeight();
        // A symbol must be square and 17 plus a multiple of 4 modules wide: 21 passes (21 & 3 ==
        // 1), while 22 and 23 are rejected.
        if(dimension < 21 || (dimension & 0x03) != 1 || matrix.getWidth() != dimension) {
            throw new ValidationException();
        }
    }

    /** The data mask and error correction level read from the format information. */
    static final class Params {
        private final ErrorCorrectionLevel ecLevel;
        private final int dataMask;

        Params(int formatData) {
            // Of the 5 format bits, the top two give the level and the low three the mask; for
            // example, 0b01101 gives level bits 01 and mask 5.
            ecLevel = ErrorCorrectionLevel.forBits(formatData >> 3);
            dataMask = formatData & 0x07;
        }

        ErrorCorrectionLevel getEcLevel() {
            return ecLevel;
        }
    }

    /**
     * Clears the cached reads so that the next getVersion and getParams read the matrix again, for
     * example after the swap flag changes; mirror does not clear them.
     */
    void reset() {
        version = null;
        params = null;
        swapEnabled = false;
    }

    void setSwapEnabled(boolean swapEnabled) {
        this.swapEnabled = swapEnabled;
    }

    Version getVersion() {
        if(version != null) return version;
        int dimension = matrix.getHeight();
        // Up to version 6 the size alone fixes the version, and those symbols have no version
        // areas: 21 gives 1 and 41 gives 6, while 45 gives 7 and is read from the matrix.
        int provisional = (dimension - 17) / 4;
        if(provisional <= 6) {
            version = Version.getVersionForNumber(provisional);
            return version;
        }
        // Two copies: 6x3 above the bottom-left finder, 3x6 left of the top-right finder.
        int bottomLeft = 0;
        int topRight = 0;
        // Each copy yields 18 bits, and the first module read ends up as the highest bit.
        for(int i = 5; i >= 0; i--) {
            for(int j = dimension - 9; j >= dimension - 11; j--) {
                bottomLeft = readBit(i, j, bottomLeft);
                topRight = readBit(j, i, topRight);
            }
        }
        int number = closest(new int[]{topRight, bottomLeft}, 7, 40, VERSION_POLY, 0);
        // The decoded number must also agree with the matrix size; otherwise the read is rejected.
        if(number < 0 || Version.getVersionForNumber(number).getDimensionForVersion() != dimension) {
            throw new ValidationException();
        }
        version = Version.getVersionForNumber(number);
        return version;
    }

    Params getParams() {
        if(params != null) return params;
        int topLeft = 0;
        // The first copy runs along row 8 from column 0 to column 8, then up column 8 from row 7
        // to row 0, skipping index 6 both times: 15 bits.
        for(int i = 0; i < 6; i++) topLeft = readBit(i, 8, topLeft);
        topLeft = readBit(7, 8, topLeft);
        topLeft = readBit(8, 8, topLeft);
        topLeft = readBit(8, 7, topLeft);
        for(int j = 5; j >= 0; j--) topLeft = readBit(8, j, topLeft);
        int dimension = matrix.getHeight();
        int split = 0;
        // The second copy is split: 7 bits up column 8 from the bottom row, then 8 bits along row
        // 8 to the right edge.
        for(int j = dimension - 1; j >= dimension - 7; j--) split = readBit(8, j, split);
        for(int i = dimension - 8; i < dimension; i++) split = readBit(i, 8, split);
        int data = closest(new int[]{topLeft, split}, 0, 31, FORMAT_POLY, FORMAT_MASK);
        if(data < 0) throw new ValidationException();
        params = new Params(data);
        return params;
    }

    /** Mirrors the matrix across its diagonal. */
    void mirror() {
        int dimension = matrix.getHeight();
        BitMatrix mirrored = new BitMatrix(dimension);
        for(int x = 0; x < dimension; x++) {
            for(int y = 0; y < dimension; y++) {
                // Module (x, y) of the result is module (y, x) of the source, so calling mirror
                // twice gives back the original matrix.
                if(matrix.get(y, x)) mirrored.set(x, y);
            }
        }
        matrix = mirrored;
    }

    /** Reads the codewords in placement order, skipping function patterns and unmasking. */
    byte[] readCodewords() {
        Version version = getVersion();
        int mask = getParams().dataMask;
        int dimension = matrix.getHeight();
        BitMatrix functionPattern = functionPattern(version);
        byte[] result = new byte[version.getTotalCodewords()];
        int offset = 0;
        int current = 0;
        int bitCount = 0;
        boolean upward = true;
        // Strips two columns wide run leftwards from the right edge, alternating between upward
        // and downward. The strip that would start at column 6 moves to columns 5 and 4. For 21
        // modules the strips start at 20, 18, … 8, 5, 3, 1.
        for(int right = dimension - 1; right > 0; right -= 2) {
            if(right == 6) right--;
            for(int count = 0; count < dimension; count++) {
                int y = upward ? dimension - 1 - count : count;
                for(int x = right; x >= right - 1; x--) {
                    // Function modules carry no data and are skipped without using up a bit.
                    if(functionPattern.get(x, y)) continue;
                    // Each module is XORed with its mask condition and shifted in, so the first
                    // bit becomes the highest bit of the byte.
                    current = (current << 1) | (matrix.get(x, y) ^ isMasked(mask, x, y) ? 1 : 0);
                    if(++bitCount == 8) {
                        result[offset++] = (byte)current;
                        current = 0;
                        bitCount = 0;
                    }
                }
            }
            upward = !upward;
        }
        // Bits left over after the last full byte are dropped; if there are fewer full bytes than
        // the version holds, the read is rejected.
        if(offset != result.length) throw new ValidationException();
        return result;
    }

    private int readBit(int x, int y, int bits) {
        // With swap enabled, the module mirrored across the diagonal is read in place of (x, y).
        boolean bit = swapEnabled ? matrix.get(y, x) : matrix.get(x, y);
        return (bits << 1) | (bit ? 1 : 0);
    }

    /** The data value in [first, last] whose BCH code word is within 3 bits of one of the reads, or -1. */
    private static int closest(int[] reads, int first, int last, int poly, int mask) {
        int best = -1;
        // Starting at 4 means only distances of 3 bits or fewer are accepted; because the test is
        // strict, a tie keeps the value found first.
        int bestDiff = 4;
        for(int data = first; data <= last; data++) {
            for(int read : reads) {
                int diff = Integer.bitCount(read ^ bchCode(data, poly) ^ mask);
                if(diff < bestDiff) {
                    best = data;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    private static int bchCode(int data, int poly) {
        // Polynomial division over GF(2): the data is shifted past the generator's degree, and the
        // generator is XORed in under each top bit until the remainder is shorter. For example,
        // data 1 with FORMAT_POLY gives 0x400 ^ 0x537 = 0x137, so the code word is 0x537.
        int degree = 31 - Integer.numberOfLeadingZeros(poly);
        int remainder = data << degree;
        for(int top = 31 - Integer.numberOfLeadingZeros(remainder); top >= degree;
                top = 31 - Integer.numberOfLeadingZeros(remainder)) {
            remainder ^= poly << (top - degree);
        }
        return (data << degree) | remainder;
    }

    private static boolean isMasked(int mask, int x, int y) {
        // True where the stored bit was inverted; x is the column and y the row, and any mask
        // above 6 is treated as 7.
        switch(mask) {
            case 0: return ((x + y) & 1) == 0;
            case 1: return (y & 1) == 0;
            case 2: return x % 3 == 0;
            case 3: return (x + y) % 3 == 0;
            case 4: return ((y / 2 + x / 3) & 1) == 0;
            case 5: return (x * y) % 6 == 0;
            case 6: return (((x * y) & 1) + (x * y) % 3 & 1) == 0;
            default: return (((x + y) & 1) + (x * y) % 3 & 1) == 0;
        }
    }

    /** Finder patterns with separators and format areas, timing, alignment and version areas. */
    private static BitMatrix functionPattern(Version version) {
        int dimension = version.getDimensionForVersion();
        BitMatrix pattern = new BitMatrix(dimension);
        // Regions are given as left, top, width, height: 9x9 at the top-left, and 8x9 and 9x8 at
        // the other two finders, each covering the finder, its separator and the format modules.
        pattern.setRegion(0, 0, 9, 9);
        pattern.setRegion(dimension - 8, 0, 8, 9);
        pattern.setRegion(0, dimension - 8, 9, 8);
        int[] centers = version.getAlignmentPatternCenters();
        int last = centers.length - 1;
        // Alignment patterns sit at every pair of centers except the three corners that overlap
        // finders; with an empty center list the loops do nothing.
        for(int i = 0; i <= last; i++) {
            for(int j = 0; j <= last; j++) {
                boolean onFinder = i == 0 && (j == 0 || j == last) || i == last && j == 0;
                if(!onFinder) pattern.setRegion(centers[i] - 2, centers[j] - 2, 5, 5);
            }
        }
        pattern.setRegion(6, 9, 1, dimension - 17);
        pattern.setRegion(9, 6, dimension - 17, 1);
        if(version.getVersionNumber() > 6) {
            // Version areas exist only from version 7 on, matching the bits that getVersion reads.
            pattern.setRegion(dimension - 11, 0, 3, 6);
            pattern.setRegion(0, dimension - 11, 6, 3);
        }
        return pattern;
    }
}
