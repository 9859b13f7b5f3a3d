/*
 * Carries only a call status, for a result with no value, so its layout and setter have no
 * returnValue.
 */
package mozilla.appservices.syncmanager

import com.sun.jna.Structure

@Structure.FieldOrder("callStatus")
internal open class UniffiForeignFutureStructVoid(
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue(
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructVoid(callStatus), Structure.ByValue

    /**
     * Only callStatus needs copying, since it is the only field.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureStructVoid) {
        callStatus = other.callStatus
    }
}
