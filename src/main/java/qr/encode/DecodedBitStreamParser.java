/*
 * decode reads segments until it meets a terminator mode or fewer than 4 bits remain. Each
 * segment's 4-bit mode picks a reader, and its character count is as wide as the version gives for
 * that mode. Every segment appends to one builder, and an ECI charset, once set, applies to all
 * later byte segments. Format and argument errors from zxing, including running out of bits, are
 * rethrown as ValidationException.
 */
package qr.encode;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.StringUtils;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import common.DecoderResult;
import core.ValidationException;

import java.nio.charset.Charset;
import java.util.Map;

/** Parses a symbol's data codewords into its text: numeric, alphanumeric, byte and kanji segments,
 * byte segments in the character set of the ECI before them, if any. */
final class DecodedBitStreamParser {
    private static final String ALPHANUMERIC = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";

    private DecodedBitStreamParser() {
    }

    static DecoderResult decode(byte[] bytes, Version version, ErrorCorrectionLevel ecLevel, Map hints) {
        BitSource bits = new BitSource(bytes);
        StringBuilder text = new StringBuilder();
        Charset eciCharset = null;
        try {
            Mode mode;
            do {
                // Fewer than 4 bits cannot hold a mode, so they count as the end of the data.
                mode = bits.available() < 4 ? Mode.TERMINATOR : Mode.forBits(bits.readBits(4));
                switch(mode) {
                    case TERMINATOR:
                        break;
                    case ECI:
                        CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByValue(readEciValue(bits));
                        if(eci == null) throw new ValidationException();
                        eciCharset = eci.getCharset();
                        break;
                    case NUMERIC:
                        readNumeric(bits, text, bits.readBits(mode.getCharacterCountBits(version)));
                        break;
                    case ALPHANUMERIC:
                        readAlphanumeric(bits, text, bits.readBits(mode.getCharacterCountBits(version)));
                        break;
                    case BYTE:
                        byte[] segment = new byte[bits.readBits(mode.getCharacterCountBits(version))];
                        for(int i = 0; i < segment.length; i++) segment[i] = (byte)bits.readBits(8);
                        @SuppressWarnings("unchecked")
                        Charset charset = eciCharset != null ? eciCharset : StringUtils.guessCharset(segment, hints);
                        text.append(new String(segment, charset));
                        break;
                    case KANJI:
                        readKanji(bits, text, bits.readBits(mode.getCharacterCountBits(version)));
                        break;
                    default:
                        throw new ValidationException();
                }
            } while(mode != Mode.TERMINATOR);
        } catch (FormatException | IllegalArgumentException e) {
            throw new ValidationException();
        }
        // The result keeps the raw codewords alongside the decoded text.
        return new DecoderResult(bytes, text.toString());
    }

    private static int readEciValue(BitSource bits) {
        int first = bits.readBits(8);
        // The leading bits give the length: 0xxxxxxx gives 7 bits; 10xxxxxx adds one byte for 14
        // bits; 110xxxxx adds two bytes for 21 bits; anything else is rejected.
        if((first & 0x80) == 0) return first;
        if((first & 0xC0) == 0x80) return (first & 0x3F) << 8 | bits.readBits(8);
        if((first & 0xE0) == 0xC0) return (first & 0x1F) << 16 | bits.readBits(16);
        throw new ValidationException();
    }

    private static void readNumeric(BitSource bits, StringBuilder text, int count) {
        for(; count > 0; count -= 3) {
            int digits = Math.min(count, 3);
            // Three digits take 10 bits, two take 7 and one takes 4. A value longer than its digit
            // count, such as 1000 in 10 bits, is rejected, while 5 read for two digits is written
            // as 05.
            int value = bits.readBits(digits * 3 + 1);
            String group = Integer.toString(value);
            if(group.length() > digits) throw new ValidationException();
            for(int i = group.length(); i < digits; i++) text.append('0');
            text.append(group);
        }
    }

    private static void readAlphanumeric(BitSource bits, StringBuilder text, int count) {
        for(; count > 1; count -= 2) {
            // A pair is packed as first * 45 + second in 11 bits; for example, A (10) and C (12)
            // give 462.
            int value = bits.readBits(11);
            if(value >= 45 * 45) throw new ValidationException();
            text.append(ALPHANUMERIC.charAt(value / 45)).append(ALPHANUMERIC.charAt(value % 45));
        }
        // An odd count ends with one 6-bit character.
        if(count == 1) {
            int value = bits.readBits(6);
            if(value >= 45) throw new ValidationException();
            text.append(ALPHANUMERIC.charAt(value));
        }
    }

    /** Each 13-bit value stands for a two-byte Shift_JIS character. */
    private static void readKanji(BitSource bits, StringBuilder text, int count) {
        byte[] sjis = new byte[2 * count];
        for(int i = 0; i < count; i++) {
            int value = bits.readBits(13);
            // The value splits as high byte * 0xC0 + low byte, and an offset restores the two-byte
            // code. For example, 200 gives 1 and 8, so 0x0108 + 0x8140 = 0x8248; split codes of
            // 0x1F00 or more get 0xC140 instead.
            int code = (value / 0xC0) << 8 | value % 0xC0;
            code += code < 0x1F00 ? 0x8140 : 0xC140;
            sjis[2 * i] = (byte)(code >> 8);
            sjis[2 * i + 1] = (byte)code;
        }
        // All characters are collected first and decoded as Shift_JIS in one step.
        text.append(new String(sjis, StringUtils.SHIFT_JIS_CHARSET));
    }
}
