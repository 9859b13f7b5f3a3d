package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

/**
 * Each error is a 4-byte Int tag followed by its reason string.
 */
internal object FfiConverterTypePlacesApiError : FfiConverterRustBuffer<PlacesApiException>{
    override fun read(buf: ByteBuffer): PlacesApiException {
        // Tags 1 through 6 must map to the same variants as in write; an unknown tag throws a
        // RuntimeException instead of producing a PlacesApiException.
        return when(buf.getInt()) {
            1 -> PlacesApiException.UnexpectedPlacesException(
                FfiConverterString.read(buf)
            )
            2 -> PlacesApiException.UrlParseFailed(
                FfiConverterString.read(buf)
            )
            3 -> PlacesApiException.PlacesConnectionBusy(
                FfiConverterString.read(buf)
            )
            4 -> PlacesApiException.OperationInterrupted(
                FfiConverterString.read(buf)
            )
            5 -> PlacesApiException.UnknownBookmarkItem(
                FfiConverterString.read(buf)
            )
            6 -> PlacesApiException.InvalidBookmarkOperation(
                FfiConverterString.read(buf)
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant carries only a reason string, so each size is 4 plus that string's size.
     */
    override fun allocationSize(value: PlacesApiException) = when(value) {
        is PlacesApiException.UnexpectedPlacesException -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.reason)
            )
        )
        is PlacesApiException.UrlParseFailed -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.reason)
            )
        )
        is PlacesApiException.PlacesConnectionBusy -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.reason)
            )
        )
        is PlacesApiException.OperationInterrupted -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.reason)
            )
        )
        is PlacesApiException.UnknownBookmarkItem -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.reason)
            )
        )
        is PlacesApiException.InvalidBookmarkOperation -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.reason)
            )
        )
    }

    /**
     * Tags mirror read: 1 unexpected, 2 URL parse, 3 busy, 4 interrupted, 5 unknown item, 6
     * invalid operation. A new variant needs the same tag in read, write and allocationSize.
     */
    override fun write(value: PlacesApiException, buf: ByteBuffer) {
        when(value) {
            is PlacesApiException.UnexpectedPlacesException -> {
                buf.putInt(1)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is PlacesApiException.UrlParseFailed -> {
                buf.putInt(2)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is PlacesApiException.PlacesConnectionBusy -> {
                buf.putInt(3)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is PlacesApiException.OperationInterrupted -> {
                buf.putInt(4)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is PlacesApiException.UnknownBookmarkItem -> {
                buf.putInt(5)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is PlacesApiException.InvalidBookmarkOperation -> {
                buf.putInt(6)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
        }
    }

}
