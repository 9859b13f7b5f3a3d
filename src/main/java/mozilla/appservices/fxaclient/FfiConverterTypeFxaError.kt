/*
 * Converts FxaException to and from the native error layout: a 4-byte variant tag from 1 to 4,
 * followed by the reason string. FxaException.ErrorHandler lifts error buffers through this
 * object.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

internal object FfiConverterTypeFxaError : FfiConverterRustBuffer<FxaException>{
    override fun read(buf: ByteBuffer): FxaException {
        // An unknown tag fails with RuntimeException, not with an FxaException.
        return when(buf.getInt()) {
            1 -> FxaException.Authentication(
                FfiConverterString.read(buf)
            )
            2 -> FxaException.Network(
                FfiConverterString.read(buf)
            )
            3 -> FxaException.WrongAuthFlow(
                FfiConverterString.read(buf)
            )
            4 -> FxaException.Other(
                FfiConverterString.read(buf)
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    // Every variant carries only a reason string.
    override fun allocationSize(value: FxaException) = 4UL + FfiConverterString.allocationSize(reason(value))

    override fun write(value: FxaException, buf: ByteBuffer) {
        // These tags must match read's, for example Network is 2 in both directions.
        buf.putInt(when(value) {
            is FxaException.Authentication -> 1
            is FxaException.Network -> 2
            is FxaException.WrongAuthFlow -> 3
            is FxaException.Other -> 4
        })
        // The reason is written after the tag, matching read, which reads the tag before the
        // string.
        FfiConverterString.write(reason(value), buf)
    }

    /**
     * The when covers all four subclasses, so it yields a String without an else branch.
     */
    private fun reason(value: FxaException) = when(value) {
        is FxaException.Authentication -> value.reason
        is FxaException.Network -> value.reason
        is FxaException.WrongAuthFlow -> value.reason
        is FxaException.Other -> value.reason
    }
}
