package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class AppUtilTest {
    @Test
    public void urlEncodeAndDecodeRoundTripAndMalformedUtf8IsRefused() throws Exception {
        String text = "a b+c/é?x=1&y";
        String encoded = UrlCodec.urlEncode(text);
        assertEquals("a%20b%2Bc/%C3%A9%3Fx=1&y", encoded);
        assertEquals(text, UrlCodec.urlDecode(encoded));
        assertEquals("é", UrlCodec.decodeUtf8(ByteBuffer.wrap("é".getBytes(StandardCharsets.UTF_8))));
        assertThrows(CharacterCodingException.class, () -> UrlCodec.decodeUtf8(ByteBuffer.wrap(new byte[] {(byte) 0xC3, 0x28})));
    }

    @Test
    public void enumIsFoundIgnoringCaseAndAnUnknownNameIsRefused() {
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
        assertThrows(IndexOutOfBoundsException.class, stack::pop);
    }
}
