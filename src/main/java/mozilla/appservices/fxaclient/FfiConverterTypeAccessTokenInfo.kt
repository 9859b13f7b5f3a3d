/*
 * Serializes an AccessTokenInfo as scope string, token string, optional scoped key, then the
 * 8-byte expiry. Fields carry no tags, and read passes them positionally to the constructor. So
 * read, write and allocationSize must keep this same order.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeAccessTokenInfo : FfiConverterRustBuffer<AccessTokenInfo> {
    override fun read(buf: ByteBuffer): AccessTokenInfo {
        return AccessTokenInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeScopedKey.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: AccessTokenInfo) = (
            FfiConverterString.allocationSize(value.scope) +
            FfiConverterString.allocationSize(value.token) +
            FfiConverterOptionalTypeScopedKey.allocationSize(value.key) +
            FfiConverterLong.allocationSize(value.expiresAt)
    )

    /**
     * Swapping any two of these calls would make the receiving side read one field's bytes as
     * another's.
     */
    override fun write(value: AccessTokenInfo, buf: ByteBuffer) {
            FfiConverterString.write(value.scope, buf)
            FfiConverterString.write(value.token, buf)
            FfiConverterOptionalTypeScopedKey.write(value.key, buf)
            FfiConverterLong.write(value.expiresAt, buf)
    }
}
