/*
 * Serializes a Device as its id and display name strings, then the device type through the sync15
 * converter, then the capability list, then a 1-byte current-device flag. The three methods walk
 * the fields in the same order, which is the only framing between them. A field added to one must
 * be added to all three at the same position.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

import mozilla.appservices.sync15.FfiConverterTypeDeviceType

public object FfiConverterTypeDevice : FfiConverterRustBuffer<Device> {
    override fun read(buf: ByteBuffer): Device {
        return Device(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeDeviceType.read(buf),
            FfiConverterSequenceTypeDeviceCapability.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: Device) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.displayName) +
            FfiConverterTypeDeviceType.allocationSize(value.deviceType) +
            FfiConverterSequenceTypeDeviceCapability.allocationSize(value.capabilities) +
            FfiConverterBoolean.allocationSize(value.isCurrentDevice)
    )

    override fun write(value: Device, buf: ByteBuffer) {
            FfiConverterString.write(value.id, buf)
            FfiConverterString.write(value.displayName, buf)
            FfiConverterTypeDeviceType.write(value.deviceType, buf)
            FfiConverterSequenceTypeDeviceCapability.write(value.capabilities, buf)
            FfiConverterBoolean.write(value.isCurrentDevice, buf)
    }
}
