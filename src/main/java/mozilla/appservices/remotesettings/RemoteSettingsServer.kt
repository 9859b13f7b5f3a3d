package mozilla.appservices.remotesettings

/**
 * The server to read from: one of the three known ones, or a Custom url.
 */
sealed class RemoteSettingsServer {
    object Prod : RemoteSettingsServer()

    object Stage : RemoteSettingsServer()

    object Dev : RemoteSettingsServer()

    /**
     * Custom compares by url; the other three are single instances.
     */
    data class Custom(
        val `url`: kotlin.String,
    ) : RemoteSettingsServer()
}
