/*
 * Moves a PlacesApi handle across the native boundary as a pointer, either directly through lower
 * and lift or as a long value inside a buffer through write and read.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer

import java.nio.ByteBuffer

internal object FfiConverterTypePlacesApi: FfiConverter<PlacesApi, Pointer> {
    override fun lower(value: PlacesApi): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): PlacesApi {
        return PlacesApi(value)
    }

    override fun read(buf: ByteBuffer): PlacesApi {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * The size is fixed because only the address is written, never the object's contents.
     */
    override fun allocationSize(value: PlacesApi) = 8UL

    override fun write(value: PlacesApi, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
