package mozilla.appservices.remotesettings

/**
 * The records of a collection and the time it was last modified.
 */
data class RemoteSettingsResponse (
    var `records`: List<RemoteSettingsRecord>,
    var `lastModified`: kotlin.ULong,
)
