package mozilla.appservices.remotesettings

/**
 * Which collection to read, and from which bucket and server (null for the defaults).
 */
data class RemoteSettingsConfig (
    var `collectionName`: kotlin.String,
    var `bucketName`: kotlin.String?,
    var `serverUrl`: kotlin.String?,
    var `server`: RemoteSettingsServer?,
)
