package app.convert

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * A 4-byte length, then the UTF-8 bytes; a lone surrogate is refused.
 */
object StringConverter : FfiConverter<String, RustBuffer> {
    // 3 bytes per UTF-16 code unit always suffice.
    override fun allocationSize(value: String): ULong = 4UL + value.length.toULong() * 3UL

    override fun read(buf: ByteBuffer): String {
        // The prefix counts bytes, not chars.
        val byteArr = ByteArray(buf.getInt())
        buf.get(byteArr)
        // Malformed bytes are replaced rather than thrown on.
        return byteArr.toString(Charsets.UTF_8)
    }

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }
        // limit is the encoded byte count, e.g. "é" writes length 2, then its 2 bytes.
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}
