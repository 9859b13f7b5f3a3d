/*
 * Encodes a nullable PlacesTimestamp as a flag byte then the 8-byte Long it aliases, so null takes
 * 1 byte and a timestamp 9.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePlacesTimestamp: FfiConverterRustBuffer<PlacesTimestamp?> {
    override fun read(buf: ByteBuffer): PlacesTimestamp? {
        // A zero flag yields null without touching the timestamp bytes.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterLong.read(buf)
    }

    override fun allocationSize(value: PlacesTimestamp?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterLong.allocationSize(value)
        }
    }

    override fun write(value: PlacesTimestamp?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterLong.write(value, buf)
        }
    }
}
