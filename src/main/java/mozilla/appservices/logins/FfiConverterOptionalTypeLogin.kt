/*
 * Encodes Login? as a flag byte: 0 is null, and any other byte is followed by a Login in
 * FfiConverterTypeLogin's field order. When a Login is present, allocationSize is 1 plus that
 * record's bound.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeLogin: FfiConverterRustBuffer<Login?> {
    override fun read(buf: ByteBuffer): Login? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLogin.read(buf)
    }

    override fun allocationSize(value: Login?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeLogin.allocationSize(value)
        }
    }

    override fun write(value: Login?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeLogin.write(value, buf)
        }
    }
}
