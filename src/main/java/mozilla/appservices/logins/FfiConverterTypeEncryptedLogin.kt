/*
 * Reads and writes an EncryptedLogin as its eleven fields back to back, with no tags or padding:
 * id, four Longs, origin, two optional strings, then usernameField, passwordField and secFields.
 * read passes the fields positionally to the constructor. The order in read, allocationSize and
 * write must therefore match each other and the native layout, since one mismatch shifts every
 * later field.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer

public object FfiConverterTypeEncryptedLogin: FfiConverterRustBuffer<EncryptedLogin> {
    override fun read(buf: ByteBuffer): EncryptedLogin {
        return EncryptedLogin(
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
        )
    }

    /**
     * This is an upper bound. With every string one ASCII character and both optionals null, it
     * gives 5 × 7 + 4 × 8 + 2 × 1 = 69 bytes. write puts 5 × 5 + 32 + 2 = 59, and
     * lowerIntoRustBuffer sets len to those 59.
     */
    override fun allocationSize(value: EncryptedLogin) = (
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
            FfiConverterString.allocationSize(value.`secFields`)
    )

    override fun write(value: EncryptedLogin, buf: ByteBuffer) {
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
            FfiConverterString.write(value.`secFields`, buf)
    }
}
