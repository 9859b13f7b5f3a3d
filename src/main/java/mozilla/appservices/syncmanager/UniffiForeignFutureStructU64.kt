/*
 * Gives JNA the layout of a 64-bit result followed by a call status. The result is a signed Long,
 * so values at or above 2^63 read as negative.
 */
package mozilla.appservices.syncmanager

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU64(
    @JvmField internal var returnValue: Long = 0.toLong(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * Structure.ByValue marks this type to be passed as the struct itself rather than as a
     * pointer.
     */
    internal class UniffiByValue(
        returnValue: Long = 0.toLong(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructU64(returnValue, callStatus), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiForeignFutureStructU64) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }
}
