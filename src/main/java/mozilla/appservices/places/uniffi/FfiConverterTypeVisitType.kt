/*
 * Converts VisitType to and from a 4-byte Int numbered from 1 in declaration order, so LINK is 1,
 * TYPED is 2 and so on up to UPDATE_PLACE at 10. Reading any other number throws RuntimeException.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeVisitType: FfiConverterRustBuffer<VisitType> {
    override fun read(buf: ByteBuffer) = try {
        VisitType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: VisitType) = 4UL

    override fun write(value: VisitType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
