/*
 * Passes a RemoteSettings object across the boundary as a native pointer: lower and lift convert
 * between object and pointer, while write and read store that pointer's address as one long in a
 * byte buffer.
 */
package mozilla.appservices.remotesettings

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettings: FfiConverter<RemoteSettings, Pointer> {
    override fun lower(value: RemoteSettings): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): RemoteSettings {
        return RemoteSettings(value)
    }

    override fun read(buf: ByteBuffer): RemoteSettings {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: RemoteSettings) = 8UL

    override fun write(value: RemoteSettings, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
