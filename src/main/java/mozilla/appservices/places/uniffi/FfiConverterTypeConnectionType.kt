/*
 * Encodes ConnectionType as a 4-byte tag equal to its ordinal plus one, so READ_ONLY is 1 and SYNC
 * is 3.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeConnectionType: FfiConverterRustBuffer<ConnectionType> {
    override fun read(buf: ByteBuffer) = try {
        // A tag of 0 or 4 gives index -1 or 3, which falls outside the array and is rethrown as a
        // RuntimeException.
        ConnectionType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ConnectionType) = 4UL

    override fun write(value: ConnectionType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
