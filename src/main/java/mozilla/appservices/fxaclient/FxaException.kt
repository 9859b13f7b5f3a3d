package mozilla.appservices.fxaclient

// Exceptions
sealed class FxaException: Exception() {

    /**
     * Not signed in, or the sign-in servers no longer accept the account's tokens.
     */
    class Authentication(

        val `reason`: kotlin.String
        ) : FxaException() {
        /**
         * Built from reason on each read, e.g. "reason=timed out".
         */
        override val message
            get() = "reason=${ `reason` }"
    }


    class Network(

        val `reason`: kotlin.String
        ) : FxaException() {
        override val message
            get() = "reason=${ `reason` }"
    }


    /**
     * An OAuth flow was completed that this account did not begin (no flow, or another state).
     */
    class WrongAuthFlow(

        val `reason`: kotlin.String
        ) : FxaException() {
        override val message
            get() = "reason=${ `reason` }"
    }


    class Other(

        val `reason`: kotlin.String
        ) : FxaException() {
        override val message
            get() = "reason=${ `reason` }"
    }

    /**
     * Turns a native error buffer into the matching subclass; the uniffiRustCallWithError calls in
     * FirefoxAccount pass this handler.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<FxaException> {
        /**
         * Delegates to FfiConverterTypeFxaError, which handles only the reason field; a new field
         * on a subclass must be added there too.
         */
        override fun lift(error_buf: RustBuffer.ByValue): FxaException = FfiConverterTypeFxaError.lift(error_buf)
    }
}
