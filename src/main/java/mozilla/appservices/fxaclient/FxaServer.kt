package mozilla.appservices.fxaclient

/**
 * The sign-in server: one of the known ones, or a custom url.
 */
sealed class FxaServer {
    object Release : FxaServer()

    object Stable : FxaServer()

    object Stage : FxaServer()

    object China : FxaServer()

    object LocalDev : FxaServer()

    /**
     * The only variant with data; the known servers carry none.
     */
    data class Custom(
        val url: String,
    ) : FxaServer()
}
