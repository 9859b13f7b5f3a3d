/*
 * Converts Profile records to and from a byte buffer as five fields in a fixed order with no
 * leading tag: uid, email, an optional display name, avatar, and the default-avatar flag.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeProfile : FfiConverterRustBuffer<Profile> {
    /**
     * Reads positionally into the Profile constructor, so this order must stay in step with write
     * and allocationSize. Only displayName goes through the optional-string converter.
     */
    override fun read(buf: ByteBuffer): Profile {
        return Profile(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: Profile) = (
            FfiConverterString.allocationSize(value.uid) +
            FfiConverterString.allocationSize(value.email) +
            FfiConverterOptionalString.allocationSize(value.displayName) +
            FfiConverterString.allocationSize(value.avatar) +
            FfiConverterBoolean.allocationSize(value.isDefaultAvatar)
    )

    override fun write(value: Profile, buf: ByteBuffer) {
            FfiConverterString.write(value.uid, buf)
            FfiConverterString.write(value.email, buf)
            FfiConverterOptionalString.write(value.displayName, buf)
            FfiConverterString.write(value.avatar, buf)
            FfiConverterBoolean.write(value.isDefaultAvatar, buf)
    }
}
