/*
 * Defines a sealed family of exceptions, one subclass per kind of failure, each built from a
 * message alone; because the type is sealed, a when that names all eight subclasses needs no else
 * branch.
 */
package mozilla.appservices.remotesettings

// Exceptions: each case carries only the message the native side gave it.
sealed class RemoteSettingsException(message: String): Exception(message) {

    class JsonException(message: String) : RemoteSettingsException(message)

    class FileException(message: String) : RemoteSettingsException(message)

    class RequestException(message: String) : RemoteSettingsException(message)

    class UrlParsingException(message: String) : RemoteSettingsException(message)

    class BackoffException(message: String) : RemoteSettingsException(message)

    class ResponseException(message: String) : RemoteSettingsException(message)

    class AttachmentsUnsupportedException(message: String) : RemoteSettingsException(message)

    class ConfigException(message: String) : RemoteSettingsException(message)
}
