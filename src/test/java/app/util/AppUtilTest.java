/*
 * Checks UrlCodec's encoding, decoding and strict UTF-8 handling, and that decodeUtf8 gives
 * correct text under concurrent use. It also checks that EnumUtils finds enum constants by name
 * ignoring case and that ObjectStack pops in last-in, first-out order.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class AppUtilTest {
    @Test
    public void urlEncodeAndDecodeRoundTripAndMalformedUtf8IsRefused() throws Exception {
        String text = "a b+c/é?x=1&y";
        String encoded = UrlCodec.urlEncode(text);
        // Space becomes %20, plus becomes %2B and the question mark becomes %3F, and é becomes its
        // two UTF-8 bytes in percent form. Slash, equals and ampersand stay as they are.
        assertEquals("a%20b%2Bc/%C3%A9%3Fx=1&y", encoded);
        assertEquals(text, UrlCodec.urlDecode(encoded));
        assertEquals("é", UrlCodec.decodeUtf8(ByteBuffer.wrap("é".getBytes(StandardCharsets.UTF_8))));
        // 0xC3 starts a two-byte sequence but 0x28 is not a continuation byte, so decoding must
        // throw instead of substituting a replacement character.
        assertThrows(CharacterCodingException.class, () -> UrlCodec.decodeUtf8(ByteBuffer.wrap(new byte[] {(byte) 0xC3, 0x28})));
    }

    @Test
    public void decodeUtf8GivesEachThreadItsOwnText() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<Boolean>> results = new ArrayList<>();
        for (int t = 0; t < 4; t++) {
            // Each text is 100 copies of its thread's digit and then 500 é, 1100 UTF-8 bytes, so
            // text decoded for another thread would differ.
            String text = String.valueOf(t).repeat(100) + "é".repeat(500);
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            results.add(pool.submit(() -> {
                // Four threads each decode 2000 times, and a single mismatch makes that thread's
                // future false.
                for (int i = 0; i < 2000; i++) {
                    if (!text.equals(UrlCodec.decodeUtf8(ByteBuffer.wrap(bytes)))) return false;
                }
                return true;
            }));
        }
        for (Future<Boolean> result : results) assertTrue(result.get());
        pool.shutdown();
    }

    @Test
    public void enumIsFoundIgnoringCaseAndAnUnknownNameIsRefused() {
        // "seconds" finds SECONDS, while "weeks" names no TimeUnit constant, so that lookup
        // throws.
        assertEquals(TimeUnit.SECONDS, EnumUtils.findEnumConstant(TimeUnit.class, "seconds"));
        assertThrows(IllegalArgumentException.class, () -> EnumUtils.findEnumConstant(TimeUnit.class, "weeks"));
    }

    @Test
    public void stackPopsLastPushedFirst() {
        ObjectStack stack = new ObjectStack(2);
        stack.push("a");
        stack.push("b");
        assertEquals("b", stack.pop());
        assertEquals("a", stack.pop());
        assertTrue(stack.isEmpty());
        // Popping an empty stack throws IndexOutOfBoundsException rather than returning null.
        assertThrows(IndexOutOfBoundsException.class, stack::pop);
    }
}
