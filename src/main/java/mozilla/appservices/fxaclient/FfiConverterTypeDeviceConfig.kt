/*
 * Serializes a DeviceConfig as its name string, then its device type through the sync15 converter,
 * then its capability list. The size is the sum of the three parts. It is only as exact as the
 * string estimate, which overstates text by up to three bytes per char.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

import mozilla.appservices.sync15.FfiConverterTypeDeviceType

public object FfiConverterTypeDeviceConfig : FfiConverterRustBuffer<DeviceConfig> {
    override fun read(buf: ByteBuffer): DeviceConfig {
        return DeviceConfig(
            FfiConverterString.read(buf),
            FfiConverterTypeDeviceType.read(buf),
            FfiConverterSequenceTypeDeviceCapability.read(buf),
        )
    }

    override fun allocationSize(value: DeviceConfig) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterTypeDeviceType.allocationSize(value.deviceType) +
            FfiConverterSequenceTypeDeviceCapability.allocationSize(value.capabilities)
    )

    override fun write(value: DeviceConfig, buf: ByteBuffer) {
            FfiConverterString.write(value.name, buf)
            FfiConverterTypeDeviceType.write(value.deviceType, buf)
            FfiConverterSequenceTypeDeviceCapability.write(value.capabilities, buf)
    }
}
