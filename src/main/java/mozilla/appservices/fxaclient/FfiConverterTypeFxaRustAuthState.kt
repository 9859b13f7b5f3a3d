/*
 * Maps FxaRustAuthState constants to a 4-byte int equal to the ordinal plus one, and back.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeFxaRustAuthState: FfiConverterRustBuffer<FxaRustAuthState> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 gives index 0, and a tag out of range is rethrown as a RuntimeException.
        FxaRustAuthState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: FxaRustAuthState) = 4UL

    override fun write(value: FxaRustAuthState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
