/*
 * Serializes a push subscription as three length-prefixed strings: endpoint, public key, auth key.
 * All three are strings, so swapping their order would still parse but mix the values up. Read,
 * write and allocationSize must therefore keep the same order.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeDevicePushSubscription : FfiConverterRustBuffer<DevicePushSubscription> {
    override fun read(buf: ByteBuffer): DevicePushSubscription {
        return DevicePushSubscription(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: DevicePushSubscription) = (
            FfiConverterString.allocationSize(value.endpoint) +
            FfiConverterString.allocationSize(value.publicKey) +
            FfiConverterString.allocationSize(value.authKey)
    )

    override fun write(value: DevicePushSubscription, buf: ByteBuffer) {
            FfiConverterString.write(value.endpoint, buf)
            FfiConverterString.write(value.publicKey, buf)
            FfiConverterString.write(value.authKey, buf)
    }
}
