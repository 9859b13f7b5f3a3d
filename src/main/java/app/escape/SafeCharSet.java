/*
 * Tests whether a code point is in a fixed character set, with ASCII members kept as flags in a
 * 128-entry table and all others kept in a string searched with indexOf. The constructor is
 * private, so the static constants are the only instances, and the six EMPTY sets contain nothing.
 */
package app.escape;

import java.util.Arrays;

public final class SafeCharSet {
    public static final SafeCharSet EMPTY_1;
    public static final SafeCharSet EMPTY_2;
    public static final SafeCharSet EMPTY_3;
    public static final SafeCharSet EMPTY_4;
    public static final SafeCharSet EMPTY_5;
    public static final SafeCharSet EMPTY_6;
    public static final SafeCharSet URL_SAFE = new SafeCharSet("abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-_");
    boolean[] asciiTable;
    boolean hasNonAscii;
    private String nonAsciiChars;

    static {
        EMPTY_1 = new SafeCharSet("");
        EMPTY_2 = new SafeCharSet("");
        EMPTY_3 = new SafeCharSet("");
        EMPTY_4 = new SafeCharSet("");
        EMPTY_5 = new SafeCharSet("");
        EMPTY_6 = new SafeCharSet("");
    }

    /**
     * Each code point below 128 sets its table flag and the rest go into the builder; empty input
     * leaves every flag false and nonAsciiChars null.
     */
    private SafeCharSet(String safeChars) {
        this.asciiTable = new boolean[128];
        this.hasNonAscii = false;
        Arrays.fill(this.asciiTable, false);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < safeChars.length(); i++) {
            int codePoint = safeChars.codePointAt(i);
            if (codePoint < 128) {
                this.asciiTable[codePoint] = true;
            } else {
                sb.appendCodePoint(codePoint);
            }
        }
        if (sb.length() > 0) {
            this.hasNonAscii = true;
            this.nonAsciiChars = sb.toString();
        }
    }

    public boolean contains(int codePoint) {
        // A negative argument indexes below the table and throws. URL_SAFE gives true for 'a' and
        // false for '.'.
        if (codePoint < 128) {
            return this.asciiTable[codePoint];
        }
        // hasNonAscii is tested first because nonAsciiChars stays null when no non-ASCII input was
        // given.
        return this.hasNonAscii && this.nonAsciiChars.indexOf(codePoint) != -1;
    }

    /**
     * Adds extra characters for this one call only, so URL_SAFE.containsWith('.', ".") is true.
     */
    public boolean containsWith(int c, String safeChars) {
        return contains(c) || safeChars.indexOf(c) != -1;
    }

    public boolean doesNotContain(int c) {
        return !contains(c);
    }

    public boolean doesNotContainWith(int c, String safeChars) {
        return !containsWith(c, safeChars);
    }
}
