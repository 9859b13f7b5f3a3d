package app.convert

import java.nio.ByteBuffer

/**
 * An optional String: a tag byte, 0 for null, else 1 and the String.
 */
object OptionalConverter : FfiConverter<String?, RustBuffer> {
    /**
     * An upper bound, e.g. "ab" takes at most 1 + 4 + 6 = 11 bytes.
     */
    override fun allocationSize(value: String?): ULong =
        if (value == null) 1UL else 1UL + StringConverter.allocationSize(value)

    /**
     * Any nonzero tag reads a String, while write only emits 0 or 1.
     */
    override fun read(buf: ByteBuffer): String? =
        if (buf.get().toInt() == 0) null else StringConverter.read(buf)

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            StringConverter.write(value, buf)
        }
    }
}
