/*
 * Encodes a list of Frame as an int count followed by each element through FrameConverter.
 */
package app.convert

import java.nio.ByteBuffer

object FrameListConverter : FfiConverter<List<Frame>, RustBuffer> {
    // 4 bytes for the element count, followed by every element
    override fun allocationSize(value: List<Frame>): ULong =
        4UL + value.map { FrameConverter.allocationSize(it) }.sum()
    /**
     * The leading int says how many frames to read; a count of 0 yields an empty list.
     */
    override fun read(buf: ByteBuffer): List<Frame> =
        List(buf.getInt()) { FrameConverter.read(buf) }
    override fun write(value: List<Frame>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FrameConverter.write(it, buf) }
    }
}
