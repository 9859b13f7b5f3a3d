/*
 * Converts LoginsApiException variants to and from a 4-byte big-endian tag followed by the
 * variant's fields. Tags 1, 2, 4, 5 and 6 carry one length-prefixed reason string, while tag 3
 * (IncorrectKey) carries nothing. read returns the exception as a value rather than throwing it.
 * The tag write assigns each variant must equal the one read maps back, or errors arrive as the
 * wrong variant.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer

internal object FfiConverterTypeLoginsApiError : FfiConverterRustBuffer<LoginsApiException> {
    override fun read(buf: ByteBuffer): LoginsApiException {
        // A tag outside 1 to 6 throws RuntimeException. When this is reached through
        // liftFromRustBuffer, that method's finally block still frees the buffer.
        return when(buf.getInt()) {
            1 -> LoginsApiException.SyncAuthInvalid(
                FfiConverterString.read(buf),
            )
            2 -> LoginsApiException.NoSuchRecord(
                FfiConverterString.read(buf),
            )
            // IncorrectKey reads no reason, so its whole encoding is the 4-byte tag.
            3 -> LoginsApiException.IncorrectKey()
            4 -> LoginsApiException.Interrupted(
                FfiConverterString.read(buf),
            )
            5 -> LoginsApiException.InvalidRecord(
                FfiConverterString.read(buf),
            )
            6 -> LoginsApiException.UnexpectedLoginsApiException(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Example: NoSuchRecord("abc") reserves 4 + (4 + 9) = 17 bytes, while write emits 4 + 4 + 3 =
     * 11. IncorrectKey reserves and writes exactly 4.
     */
    override fun allocationSize(value: LoginsApiException): ULong {
        return when(value) {
            is LoginsApiException.SyncAuthInvalid -> (
                (
                    4UL
                    + FfiConverterString.allocationSize(value.`reason`)
                )
            )
            is LoginsApiException.NoSuchRecord -> (
                (
                    4UL
                    + FfiConverterString.allocationSize(value.`reason`)
                )
            )
            is LoginsApiException.IncorrectKey -> (
                (
                    4UL
                )
            )
            is LoginsApiException.Interrupted -> (
                (
                    4UL
                    + FfiConverterString.allocationSize(value.`reason`)
                )
            )
            is LoginsApiException.InvalidRecord -> (
                (
                    4UL
                    + FfiConverterString.allocationSize(value.`reason`)
                )
            )
            is LoginsApiException.UnexpectedLoginsApiException -> (
                (
                    4UL
                    + FfiConverterString.allocationSize(value.`reason`)
                )
            )
        }
    }

    /**
     * Tags here mirror read: 1 SyncAuthInvalid, 2 NoSuchRecord, 3 IncorrectKey, 4 Interrupted, 5
     * InvalidRecord, 6 UnexpectedLoginsApiException.
     */
    override fun write(value: LoginsApiException, buf: ByteBuffer) {
        when(value) {
            is LoginsApiException.SyncAuthInvalid -> {
                buf.putInt(1)
                FfiConverterString.write(value.`reason`, buf)
                Unit
            }
            is LoginsApiException.NoSuchRecord -> {
                buf.putInt(2)
                FfiConverterString.write(value.`reason`, buf)
                Unit
            }
            is LoginsApiException.IncorrectKey -> {
                buf.putInt(3)
                Unit
            }
            is LoginsApiException.Interrupted -> {
                buf.putInt(4)
                FfiConverterString.write(value.`reason`, buf)
                Unit
            }
            is LoginsApiException.InvalidRecord -> {
                buf.putInt(5)
                FfiConverterString.write(value.`reason`, buf)
                Unit
            }
            is LoginsApiException.UnexpectedLoginsApiException -> {
                buf.putInt(6)
                FfiConverterString.write(value.`reason`, buf)
                Unit
            }
        }
    }

}
