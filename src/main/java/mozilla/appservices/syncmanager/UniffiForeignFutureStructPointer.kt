/*
 * Mirrors a native struct holding a pointer result and then a call status, which JNA lays out in
 * that field order. The open base class is passed by reference, and the nested subclass is passed
 * by value.
 */
package mozilla.appservices.syncmanager

import com.sun.jna.Pointer
import com.sun.jna.Structure

// Callback return structs for async traits
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructPointer(
    @JvmField internal var returnValue: Pointer = Pointer.NULL,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue(
        returnValue: Pointer = Pointer.NULL,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructPointer(returnValue, callStatus), Structure.ByValue

    /**
     * Overwrites only this instance's Java fields with other's values. callStatus then refers to
     * the same object as other's and is not copied.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureStructPointer) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }
}
