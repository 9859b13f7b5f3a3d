/*
 * Serializes an AttachedClient positionally: client id string, optional device id, optional name,
 * and a 1-byte current-session flag. read hands values to the constructor in that order, so the
 * three methods change together.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeAttachedClient : FfiConverterRustBuffer<AttachedClient> {
    override fun read(buf: ByteBuffer): AttachedClient {
        return AttachedClient(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: AttachedClient) = (
            FfiConverterString.allocationSize(value.clientId) +
            FfiConverterOptionalString.allocationSize(value.deviceId) +
            FfiConverterOptionalString.allocationSize(value.name) +
            FfiConverterBoolean.allocationSize(value.isCurrentSession)
    )

    override fun write(value: AttachedClient, buf: ByteBuffer) {
            FfiConverterString.write(value.clientId, buf)
            FfiConverterOptionalString.write(value.deviceId, buf)
            FfiConverterOptionalString.write(value.name, buf)
            // The flag is written last, so it is the final byte of the record.
            FfiConverterBoolean.write(value.isCurrentSession, buf)
    }
}
