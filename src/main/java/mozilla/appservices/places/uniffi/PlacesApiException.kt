/*
 * Defines the error family raised by the places bindings. It has six subclasses, each carrying a
 * reason string that its message renders, so UrlParseFailed("x").message is "reason=x". PlacesApi
 * passes the ErrorHandler companion to uniffiRustCallWithError. The handler turns the error buffer
 * of a failed native call into one of these subclasses via FfiConverterTypePlacesApiError.
 */
package mozilla.appservices.places.uniffi

// Exceptions
sealed class PlacesApiException: Exception() {
    
    /**
     * Each subclass overrides only message. The reason is its sole payload, and the cause is left
     * unset by the Exception() constructor.
     */
    class UrlParseFailed(
        
        val `reason`: kotlin.String
        ) : PlacesApiException() {
        override val message
            get() = "reason=${ `reason` }"
    }
                                  
                                  
    class InvalidBookmarkOperation(
        
        val `reason`: kotlin.String
        ) : PlacesApiException() {
        override val message
            get() = "reason=${ `reason` }"
    }
                                  
                                  
    class UnknownBookmarkItem(
        
        val `reason`: kotlin.String
        ) : PlacesApiException() {
        override val message
            get() = "reason=${ `reason` }"
    }
                                  
                                  
    class PlacesConnectionBusy(
        
        val `reason`: kotlin.String
        ) : PlacesApiException() {
        override val message
            get() = "reason=${ `reason` }"
    }
                                  
                                  
    class OperationInterrupted(
        
        val `reason`: kotlin.String
        ) : PlacesApiException() {
        override val message
            get() = "reason=${ `reason` }"
    }
                                  
                                  
    class UnexpectedPlacesException(
        
        val `reason`: kotlin.String
        ) : PlacesApiException() {
        override val message
            get() = "reason=${ `reason` }"
    }
                                  
    /**
     * Because it is the companion, call sites pass it simply as PlacesApiException. Which subclass
     * comes back is decided by FfiConverterTypePlacesApiError, not here.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<PlacesApiException> {
        override fun lift(error_buf: RustBuffer.ByValue): PlacesApiException = FfiConverterTypePlacesApiError.lift(error_buf)
    }
}
