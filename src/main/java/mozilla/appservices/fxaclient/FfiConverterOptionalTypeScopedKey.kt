/*
 * Handles a nullable ScopedKey with a tag byte followed by the payload. read returns null on a
 * zero byte and otherwise hands the same buffer position to the ScopedKey converter.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeScopedKey: FfiConverterRustBuffer<ScopedKey?> {
    override fun read(buf: ByteBuffer): ScopedKey? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeScopedKey.read(buf)
    }

    override fun allocationSize(value: ScopedKey?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeScopedKey.allocationSize(value)
        }
    }

    override fun write(value: ScopedKey?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag goes in before the key so that read sees it first.
            buf.put(1)
            FfiConverterTypeScopedKey.write(value, buf)
        }
    }
}
