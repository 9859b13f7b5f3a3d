/*
 * Converts a list of TopFrecentSiteInfo values to and from a byte buffer. The list is laid out as
 * a 4-byte Int count followed by each element, and FfiConverterTypeTopFrecentSiteInfo encodes
 * every element.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTopFrecentSiteInfo: FfiConverterRustBuffer<List<TopFrecentSiteInfo>> {
    override fun read(buf: ByteBuffer): List<TopFrecentSiteInfo> {
        val len = buf.getInt()
        return List<TopFrecentSiteInfo>(len) {
            FfiConverterTypeTopFrecentSiteInfo.read(buf)
        }
    }

    override fun allocationSize(value: List<TopFrecentSiteInfo>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeTopFrecentSiteInfo.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TopFrecentSiteInfo>, buf: ByteBuffer) {
        // The count must come before the elements, because read uses it to know how many elements
        // to decode.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeTopFrecentSiteInfo.write(it, buf)
        }
    }
}
