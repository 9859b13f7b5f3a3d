/*
 * Serializes a Login as twelve fields in a fixed order: id, four Longs, origin, httpRealm and
 * formActionOrigin as optional strings, then usernameField, passwordField, username and password
 * in the clear. The bytes from origin onward use the same layout FfiConverterTypeLoginEntry gives
 * a LoginEntry. read relies on this order positionally, so reordering any one of the three methods
 * breaks the others.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer

public object FfiConverterTypeLogin: FfiConverterRustBuffer<Login> {
    override fun read(buf: ByteBuffer): Login {
        return Login(
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Example: take the six required strings as one ASCII character each, httpRealm null and
     * formActionOrigin "x". This reserves 6 × 7 + 32 + 1 + (1 + 7) = 83 bytes, against 6 × 5 + 32
     * + 1 + (1 + 5) = 69 written.
     */
    override fun allocationSize(value: Login) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterLong.allocationSize(value.`timesUsed`) +
            FfiConverterLong.allocationSize(value.`timeCreated`) +
            FfiConverterLong.allocationSize(value.`timeLastUsed`) +
            FfiConverterLong.allocationSize(value.`timePasswordChanged`) +
            FfiConverterString.allocationSize(value.`origin`) +
            FfiConverterOptionalString.allocationSize(value.`httpRealm`) +
            FfiConverterOptionalString.allocationSize(value.`formActionOrigin`) +
            FfiConverterString.allocationSize(value.`usernameField`) +
            FfiConverterString.allocationSize(value.`passwordField`) +
            FfiConverterString.allocationSize(value.`username`) +
            FfiConverterString.allocationSize(value.`password`)
    )

    override fun write(value: Login, buf: ByteBuffer) {
            FfiConverterString.write(value.`id`, buf)
            FfiConverterLong.write(value.`timesUsed`, buf)
            FfiConverterLong.write(value.`timeCreated`, buf)
            FfiConverterLong.write(value.`timeLastUsed`, buf)
            FfiConverterLong.write(value.`timePasswordChanged`, buf)
            FfiConverterString.write(value.`origin`, buf)
            FfiConverterOptionalString.write(value.`httpRealm`, buf)
            FfiConverterOptionalString.write(value.`formActionOrigin`, buf)
            FfiConverterString.write(value.`usernameField`, buf)
            FfiConverterString.write(value.`passwordField`, buf)
            FfiConverterString.write(value.`username`, buf)
            FfiConverterString.write(value.`password`, buf)
    }
}
