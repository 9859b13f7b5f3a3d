/*
 * Converts ScopedKey records to and from a byte buffer as four strings, read and written in the
 * same fixed order: kty, scope, k, kid.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeScopedKey : FfiConverterRustBuffer<ScopedKey> {
    /**
     * All four fields share one converter, so a reordering here would not fail; it would silently
     * swap values between fields.
     */
    override fun read(buf: ByteBuffer): ScopedKey {
        return ScopedKey(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ScopedKey) = (
            FfiConverterString.allocationSize(value.kty) +
            FfiConverterString.allocationSize(value.scope) +
            FfiConverterString.allocationSize(value.k) +
            FfiConverterString.allocationSize(value.kid)
    )

    override fun write(value: ScopedKey, buf: ByteBuffer) {
            FfiConverterString.write(value.kty, buf)
            FfiConverterString.write(value.scope, buf)
            FfiConverterString.write(value.k, buf)
            FfiConverterString.write(value.kid, buf)
    }
}
