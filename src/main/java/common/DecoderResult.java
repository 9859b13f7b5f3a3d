package common;

import qr.encode.PatternSwapper;

/** A symbol's text, its corrected data codewords, how many errors were corrected, and for a
 * mirrored symbol the PatternSwapper that orders its finder points. */
public final class DecoderResult {
    private final byte[] bytes;
    private final String text;
    /**
     * Zero until setEccCount is called.
     */
    private int eccCount;
    /**
     * Null until setPatternSwapper is called, so readers must check for null.
     */
    private PatternSwapper patternSwapper;

    public DecoderResult(byte[] bytes, String text) {
        this.bytes = bytes;
        this.text = text;
    }

    /**
     * The array itself, not a copy, so changes show through this result.
     */
    public byte[] getBytes() {
        return bytes;
    }

    public String getText() {
        return text;
    }

    public int getEccCount() {
        return eccCount;
    }

    public void setEccCount(int eccCount) {
        this.eccCount = eccCount;
    }

    public PatternSwapper getPatternSwapper() {
        return patternSwapper;
    }

    public void setPatternSwapper(PatternSwapper patternSwapper) {
        this.patternSwapper = patternSwapper;
    }
}
