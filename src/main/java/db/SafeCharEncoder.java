package db;

import app.escape.SafeCharSet;

import java.nio.charset.StandardCharsets;

/**
 * Leaves ASCII letters, digits, '-', '_' and the given safe characters as they are, and writes every
 * other character as the %XX escapes of its UTF-8 bytes (a space as '+' when plusForSpace is set).
 */
public class SafeCharEncoder extends PercentEncoder {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();
    private final String safeChars;
    private final boolean plusForSpace;

    public SafeCharEncoder(String safeChars, boolean plusForSpace) {
        this.safeChars = safeChars;
        this.plusForSpace = plusForSpace;
    }

    @Override
    public String encode(String str) {
        // Sized for the case where nothing is escaped; escapes grow it.
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); ) {
            // Whole code points, so a surrogate pair becomes its four UTF-8 escapes.
            int c = str.codePointAt(i);
            int n = Character.charCount(c);
            if (SafeCharSet.URL_SAFE.containsWith(c, safeChars)) {
                sb.appendCodePoint(c);
            } else if (c == ' ' && plusForSpace) {
                sb.append('+');
            } else {
                // A lone surrogate has no UTF-8 form; getBytes writes '?' for it, giving %3F.
                for (byte b : str.substring(i, i + n).getBytes(StandardCharsets.UTF_8)) {
                    // b is signed; the masks keep both digits in 0 to 15, e.g. byte 0xC3 gives
                    // %C3.
                    sb.append('%').append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
                }
            }
            i += n;
        }
        return sb.toString();
    }
}
