/*
 * Encodes EncryptedLogin? as a flag byte. When the flag is 1, the full record follows in
 * FfiConverterTypeEncryptedLogin's layout; a 0 means null and nothing follows. Lifting a whole
 * returned buffer requires it to hold exactly this encoding.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeEncryptedLogin: FfiConverterRustBuffer<EncryptedLogin?> {
    override fun read(buf: ByteBuffer): EncryptedLogin? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeEncryptedLogin.read(buf)
    }

    override fun allocationSize(value: EncryptedLogin?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeEncryptedLogin.allocationSize(value)
        }
    }

    override fun write(value: EncryptedLogin?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeEncryptedLogin.write(value, buf)
        }
    }
}
