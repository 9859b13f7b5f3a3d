/*
 * Passes FirefoxAccount objects across the FFI as native pointers. lower hands over a pointer
 * obtained from uniffiClonePointer, and lift wraps a received pointer in a new FirefoxAccount.
 * Inside a buffer, the pointer travels as its 8-byte native value.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeFirefoxAccount: FfiConverter<FirefoxAccount, Pointer> {
    override fun lower(value: FirefoxAccount): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): FirefoxAccount {
        return FirefoxAccount(value)
    }

    override fun read(buf: ByteBuffer): FirefoxAccount {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: FirefoxAccount) = 8UL

    override fun write(value: FirefoxAccount, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
