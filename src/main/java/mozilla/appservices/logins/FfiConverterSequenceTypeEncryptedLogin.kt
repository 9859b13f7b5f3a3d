/*
 * Encodes a list of EncryptedLogin as a 4-byte big-endian count followed by each record in order.
 * read builds a list of exactly that count, consuming records back to back. allocationSize is 4
 * plus the sum of the record bounds.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeEncryptedLogin: FfiConverterRustBuffer<List<EncryptedLogin>> {
    override fun read(buf: ByteBuffer): List<EncryptedLogin> {
        val len = buf.getInt()
        return List<EncryptedLogin>(len) {
            FfiConverterTypeEncryptedLogin.read(buf)
        }
    }

    override fun allocationSize(value: List<EncryptedLogin>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeEncryptedLogin.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<EncryptedLogin>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeEncryptedLogin.write(it, buf)
        }
    }
}
