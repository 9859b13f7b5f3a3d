/*
 * Moves a PlacesConnection handle across the native boundary as a pointer. lower takes a cloned
 * pointer from the object, and lift wraps a pointer in a new object. read and write move that
 * address through a buffer as a long.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer

import java.nio.ByteBuffer

internal object FfiConverterTypePlacesConnection: FfiConverter<PlacesConnection, Pointer> {
    override fun lower(value: PlacesConnection): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): PlacesConnection {
        return PlacesConnection(value)
    }

    override fun read(buf: ByteBuffer): PlacesConnection {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: PlacesConnection) = 8UL

    override fun write(value: PlacesConnection, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
