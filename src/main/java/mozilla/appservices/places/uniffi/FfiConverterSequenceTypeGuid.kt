/*
 * Encodes a list of Guids as a 4-byte count followed by each Guid through the string converter,
 * since Guid is an alias of String.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGuid: FfiConverterRustBuffer<List<Guid>> {
    override fun read(buf: ByteBuffer): List<Guid> {
        val len = buf.getInt()
        return List<Guid>(len) {
            FfiConverterString.read(buf)
        }
    }

    /**
     * An empty list needs only the 4 count bytes.
     */
    override fun allocationSize(value: List<Guid>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Guid>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterString.write(it, buf)
        }
    }
}
