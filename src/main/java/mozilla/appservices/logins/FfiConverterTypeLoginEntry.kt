/*
 * Serializes a LoginEntry as seven fields back to back. First comes origin, then the optional
 * httpRealm and formActionOrigin (each a presence byte, then a length-prefixed string if present).
 * After them come usernameField, passwordField, username and password. There are no Longs or ids,
 * and read fills the constructor positionally, so all three methods must keep this order.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer

public object FfiConverterTypeLoginEntry: FfiConverterRustBuffer<LoginEntry> {
    override fun read(buf: ByteBuffer): LoginEntry {
        return LoginEntry(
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
     * Example: with the five required strings one ASCII character each and both optionals null,
     * the bound is 5 × 7 + 2 = 37 bytes, while write emits 5 × 5 + 2 = 27.
     */
    override fun allocationSize(value: LoginEntry) = (
            FfiConverterString.allocationSize(value.`origin`) +
            FfiConverterOptionalString.allocationSize(value.`httpRealm`) +
            FfiConverterOptionalString.allocationSize(value.`formActionOrigin`) +
            FfiConverterString.allocationSize(value.`usernameField`) +
            FfiConverterString.allocationSize(value.`passwordField`) +
            FfiConverterString.allocationSize(value.`username`) +
            FfiConverterString.allocationSize(value.`password`)
    )

    override fun write(value: LoginEntry, buf: ByteBuffer) {
            FfiConverterString.write(value.`origin`, buf)
            FfiConverterOptionalString.write(value.`httpRealm`, buf)
            FfiConverterOptionalString.write(value.`formActionOrigin`, buf)
            FfiConverterString.write(value.`usernameField`, buf)
            FfiConverterString.write(value.`passwordField`, buf)
            FfiConverterString.write(value.`username`, buf)
            FfiConverterString.write(value.`password`, buf)
    }
}
