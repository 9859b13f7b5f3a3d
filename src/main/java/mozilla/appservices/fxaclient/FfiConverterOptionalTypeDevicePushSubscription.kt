/*
 * Serializes an optional push subscription as a presence byte plus, when set, the subscription's
 * own encoding. allocationSize stays in step with what write puts into the buffer.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeDevicePushSubscription: FfiConverterRustBuffer<DevicePushSubscription?> {
    override fun read(buf: ByteBuffer): DevicePushSubscription? {
        // A zero tag consumes only one byte, which leaves the buffer at the next field.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDevicePushSubscription.read(buf)
    }

    override fun allocationSize(value: DevicePushSubscription?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeDevicePushSubscription.allocationSize(value)
        }
    }

    override fun write(value: DevicePushSubscription?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeDevicePushSubscription.write(value, buf)
        }
    }
}
