/*
 * Maps RemoteSettingsException subclasses to and from a buffer whose first four bytes hold an
 * integer tag from 1 to 8, one per subclass, numbered the same way in read and write. read expects
 * a string message after the tag and builds the matching subclass from it, while write and
 * allocationSize cover only the tag.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsError: FfiConverterRustBuffer<RemoteSettingsException> {
    override fun read(buf: ByteBuffer): RemoteSettingsException {
        
        // The tag picks the subclass; for example, bytes holding 3 followed by a string yield a
        // RequestException carrying that string. A tag outside 1 to 8 throws RuntimeException
        // instead of returning.
        return when(buf.getInt()) {
            1 -> RemoteSettingsException.JsonException(
                FfiConverterString.read(buf),
                )
            2 -> RemoteSettingsException.FileException(
                FfiConverterString.read(buf),
                )
            3 -> RemoteSettingsException.RequestException(
                FfiConverterString.read(buf),
                )
            4 -> RemoteSettingsException.UrlParsingException(
                FfiConverterString.read(buf),
                )
            5 -> RemoteSettingsException.BackoffException(
                FfiConverterString.read(buf),
                )
            6 -> RemoteSettingsException.ResponseException(
                FfiConverterString.read(buf),
                )
            7 -> RemoteSettingsException.AttachmentsUnsupportedException(
                FfiConverterString.read(buf),
                )
            8 -> RemoteSettingsException.ConfigException(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: RemoteSettingsException): ULong {
        // Four bytes is the size of the tag alone, which is all write puts in the buffer.
        return 4UL
    }

    override fun write(value: RemoteSettingsException, buf: ByteBuffer) {
        // Each branch writes only its subclass's tag; the message is not written.
        when(value) {
            
            is RemoteSettingsException.JsonException -> {
                buf.putInt(1)
                Unit
            }
            is RemoteSettingsException.FileException -> {
                buf.putInt(2)
                Unit
            }
            is RemoteSettingsException.RequestException -> {
                buf.putInt(3)
                Unit
            }
            is RemoteSettingsException.UrlParsingException -> {
                buf.putInt(4)
                Unit
            }
            is RemoteSettingsException.BackoffException -> {
                buf.putInt(5)
                Unit
            }
            is RemoteSettingsException.ResponseException -> {
                buf.putInt(6)
                Unit
            }
            is RemoteSettingsException.AttachmentsUnsupportedException -> {
                buf.putInt(7)
                Unit
            }
            is RemoteSettingsException.ConfigException -> {
                buf.putInt(8)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
