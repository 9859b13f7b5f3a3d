/*
 * Follows the same pattern as the pointer form, but the RustBuffer result is embedded by value.
 * Its bytes therefore sit inline before the call status rather than behind a pointer.
 */
package mozilla.appservices.syncmanager

import com.sun.jna.Structure

/**
 * Each name here must match a field, and JNA lays the fields out in exactly this order.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructRustBuffer(
    @JvmField internal var returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue(
        returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructRustBuffer(returnValue, callStatus), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiForeignFutureStructRustBuffer) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }
}
