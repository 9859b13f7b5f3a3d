/*
 * Moves SqlInterruptHandle objects across the native boundary as raw pointers. lower hands out a
 * fresh clone of the handle's pointer, lift wraps a received pointer in a new handle, and read and
 * write store the pointer as an 8-byte Long.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer

import java.nio.ByteBuffer

internal object FfiConverterTypeSqlInterruptHandle: FfiConverter<SqlInterruptHandle, Pointer> {
    override fun lower(value: SqlInterruptHandle): Pointer {
        // Goes through uniffiClonePointer, so this throws IllegalStateException once the handle
        // has been destroyed.
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): SqlInterruptHandle {
        // The new handle registers its own cleanup action, so this pointer is freed when the
        // handle is destroyed, closed or collected.
        return SqlInterruptHandle(value)
    }

    override fun read(buf: ByteBuffer): SqlInterruptHandle {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: SqlInterruptHandle) = 8UL

    override fun write(value: SqlInterruptHandle, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
