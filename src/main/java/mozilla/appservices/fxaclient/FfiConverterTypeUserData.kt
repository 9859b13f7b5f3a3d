/*
 * Serializes UserData, the type setUserData takes, as session token, uid and email strings, then a
 * 1-byte verified flag, in that order.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeUserData : FfiConverterRustBuffer<UserData> {
    override fun read(buf: ByteBuffer): UserData {
        return UserData(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * For example, a 64-char token, 32-char uid and 10-char email estimate to 196 + 100 + 34 + 1 =
     * 331 bytes.
     */
    override fun allocationSize(value: UserData) = (
            FfiConverterString.allocationSize(value.sessionToken) +
            FfiConverterString.allocationSize(value.uid) +
            FfiConverterString.allocationSize(value.email) +
            FfiConverterBoolean.allocationSize(value.verified)
    )

    override fun write(value: UserData, buf: ByteBuffer) {
            FfiConverterString.write(value.sessionToken, buf)
            FfiConverterString.write(value.uid, buf)
            FfiConverterString.write(value.email, buf)
            FfiConverterBoolean.write(value.verified, buf)
    }
}
