/*
 * Converts LocalDevice records to and from a byte buffer by handing each of its six fields, in a
 * fixed order, to that field's converter. No tag or length is written for the record itself, so
 * its size is just the sum of the field sizes. The device type converter comes from the sync15
 * package.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

import mozilla.appservices.sync15.FfiConverterTypeDeviceType

public object FfiConverterTypeLocalDevice : FfiConverterRustBuffer<LocalDevice> {
    /**
     * Constructor arguments are positional, so this read order must match the LocalDevice
     * constructor and write. The order is id, display name, device type, capabilities, optional
     * push subscription, then the expired flag.
     */
    override fun read(buf: ByteBuffer): LocalDevice {
        return LocalDevice(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeDeviceType.read(buf),
            FfiConverterSequenceTypeDeviceCapability.read(buf),
            FfiConverterOptionalTypeDevicePushSubscription.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: LocalDevice) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.displayName) +
            FfiConverterTypeDeviceType.allocationSize(value.deviceType) +
            FfiConverterSequenceTypeDeviceCapability.allocationSize(value.capabilities) +
            FfiConverterOptionalTypeDevicePushSubscription.allocationSize(value.pushSubscription) +
            FfiConverterBoolean.allocationSize(value.pushEndpointExpired)
    )

    override fun write(value: LocalDevice, buf: ByteBuffer) {
            FfiConverterString.write(value.id, buf)
            FfiConverterString.write(value.displayName, buf)
            FfiConverterTypeDeviceType.write(value.deviceType, buf)
            FfiConverterSequenceTypeDeviceCapability.write(value.capabilities, buf)
            FfiConverterOptionalTypeDevicePushSubscription.write(value.pushSubscription, buf)
            FfiConverterBoolean.write(value.pushEndpointExpired, buf)
    }
}
