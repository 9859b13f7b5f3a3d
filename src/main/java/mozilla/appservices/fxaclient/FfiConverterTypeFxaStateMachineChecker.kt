/*
 * Passes FxaStateMachineChecker objects across the boundary as JNA Pointers. lower takes the
 * object's pointer, and lift wraps a pointer in a new FxaStateMachineChecker. read and write move
 * that pointer through a buffer as an 8-byte long, which is why the size is a fixed 8.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeFxaStateMachineChecker: FfiConverter<FxaStateMachineChecker, Pointer> {
    override fun lower(value: FxaStateMachineChecker): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): FxaStateMachineChecker = FxaStateMachineChecker(value)

    override fun read(buf: ByteBuffer): FxaStateMachineChecker {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: FxaStateMachineChecker) = 8UL

    override fun write(value: FxaStateMachineChecker, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
