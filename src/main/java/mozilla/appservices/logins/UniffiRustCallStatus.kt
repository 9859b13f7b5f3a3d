package mozilla.appservices.logins

import com.sun.jna.Structure

/**
 * Filled in by every native call: code 0 is success, 1 an error described by error_buf, 2 a panic.
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    /**
     * A new status starts at 0, so it reads as success unless the native side writes another code.
     */
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()
}

// Turns the error buffer of a failed call into the exception the call throws.
interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

// For calls that declare no error: any error is unexpected.
object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    /**
     * The buffer's contents are never read here. It is freed so that it is not left allocated.
     */
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

/**
 * Codes 1 and 2 both throw, and code 0 returns with nothing to check. Any code outside 0..2 throws
 * InternalException as well.
 */
internal fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    when (status.code.toInt()) {
        0 -> return
        1 -> throw errorHandler.lift(status.error_buf)
        // A panic may carry a message. A length of 0 means there is none, and the empty buffer is
        // freed.
        2 -> if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            RustBuffer.free(status.error_buf)
            throw InternalException("Rust panic")
        }
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/**
 * The callback runs first and the status is checked afterwards. On any error code, returnValue is
 * dropped and never reaches the caller.
 */
internal inline fun <U, E : Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    val returnValue = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

/**
 * This is for calls with no declared error type: a code 1 becomes InternalException.
 */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
