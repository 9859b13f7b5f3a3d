/*
 * Defines the errors raised by the login store's native calls, one subclass per case, most
 * carrying a reason string that becomes the message. The ErrorHandler companion is passed by
 * LoginStore to uniffiRustCallWithError and lifts an error RustBuffer into the matching subclass
 * through FfiConverterTypeLoginsApiError.
 */
package mozilla.appservices.logins

/**
 * Errors raised by the login store.
 */
sealed class LoginsApiException: Exception() {
    
    class SyncAuthInvalid(val `reason`: kotlin.String): LoginsApiException() {
        override val message
            get() = "reason=${ `reason` }"
    }
    
    class NoSuchRecord(val `reason`: kotlin.String): LoginsApiException() {
        override val message
            get() = "reason=${ `reason` }"
    }
    
    /**
     * Carries no reason, so its message is an empty string.
     */
    class IncorrectKey() : LoginsApiException() {
        override val message
            get() = ""
    }
    
    class Interrupted(val `reason`: kotlin.String): LoginsApiException() {
        override val message
            get() = "reason=${ `reason` }"
    }
    
    class InvalidRecord(val `reason`: kotlin.String): LoginsApiException() {
        override val message
            get() = "reason=${ `reason` }"
    }
    
    class UnexpectedLoginsApiException(val `reason`: kotlin.String): LoginsApiException() {
        override val message
            get() = "reason=${ `reason` }"
    }
    

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<LoginsApiException> {
        override fun lift(error_buf: RustBuffer.ByValue): LoginsApiException = FfiConverterTypeLoginsApiError.lift(error_buf)
    }

}
