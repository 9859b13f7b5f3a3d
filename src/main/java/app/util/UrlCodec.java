/*
 * Converts text for URLs in three ways: strict UTF-8 decoding of byte buffers, form-style URL
 * decoding, and encoding through a percent encoder configured with a fixed punctuation set.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

import errors.CodecException;
import db.PercentEncoder;
import db.SafeCharEncoder;

public abstract class UrlCodec {
    /**
     * Malformed bytes raise CharacterCodingException instead of being replaced. The shared decoder
     * is stateful, so decodeUtf8 lets one thread use it at a time.
     */
    private static final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT);
    private static final PercentEncoder urlSafeEncoder = new SafeCharEncoder("-_.!~*'()@:$&,;=[]/", false);

    /**
     * Decoding reads from the buffer's position to its limit and leaves the position at the limit.
     */
    public static synchronized String decodeUtf8(ByteBuffer byteBuffer) throws CharacterCodingException {
        return utf8Decoder.decode(byteBuffer).toString();
    }

    public static String urlDecode(String str) {
        try {
            // URLDecoder turns '+' into a space and %XX sequences into UTF-8 characters. A
            // malformed escape throws IllegalArgumentException.
            return URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8 support, so this wrap into the unchecked CodecException only
            // satisfies the checked-exception signature.
            throw new CodecException(e);
        }
    }

    public static String urlEncode(String str) {
        return urlSafeEncoder.encode(str);
    }
}
