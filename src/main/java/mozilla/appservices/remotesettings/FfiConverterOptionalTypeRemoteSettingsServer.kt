/*
 * Moves an optional RemoteSettingsServer through a RustBuffer, handing the present case to
 * FfiConverterTypeRemoteSettingsServer; null costs just the tag byte.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

/**
 * A tag byte, 0 for null, else 1 followed by the RemoteSettingsServer.
 */
public object FfiConverterOptionalTypeRemoteSettingsServer: FfiConverterRustBuffer<RemoteSettingsServer?> {
    override fun read(buf: ByteBuffer): RemoteSettingsServer? {
        // Any tag other than 0, not only 1, is read as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRemoteSettingsServer.read(buf)
    }

    override fun allocationSize(value: RemoteSettingsServer?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A present value costs one tag byte more than FfiConverterTypeRemoteSettingsServer's
            // own bound.
            return 1UL + FfiConverterTypeRemoteSettingsServer.allocationSize(value)
        }
    }

    override fun write(value: RemoteSettingsServer?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRemoteSettingsServer.write(value, buf)
        }
    }
}
