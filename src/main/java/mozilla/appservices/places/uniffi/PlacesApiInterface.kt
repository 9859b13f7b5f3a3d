/*
 * Declares what a PlacesApi object offers: bookmark and history sync, the two resets, registration
 * with a sync manager, and newConnection. newConnection hands out the PlacesConnection that
 * history and bookmark queries go through.
 */
package mozilla.appservices.places.uniffi

public interface PlacesApiInterface {
    @Throws(PlacesApiException::class)
    fun bookmarksReset()

    @Throws(PlacesApiException::class)
    fun bookmarksSync(keyId: String, accessToken: String, syncKey: String, tokenserverUrl: String): String

    @Throws(PlacesApiException::class)
    fun historySync(keyId: String, accessToken: String, syncKey: String, tokenserverUrl: String): String

    @Throws(PlacesApiException::class)
    fun newConnection(`connType`: ConnectionType): PlacesConnection

    fun registerWithSyncManager()

    @Throws(PlacesApiException::class)
    fun resetHistory()

    companion object
}
