package mozilla.appservices.fxaclient

/**
 * An object holding a native resource, released by destroy.
 */
interface Disposable {
    /**
     * The interface leaves it to each implementation what a second call does.
     */
    fun destroy()
}
