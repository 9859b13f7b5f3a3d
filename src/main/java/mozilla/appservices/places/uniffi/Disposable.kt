package mozilla.appservices.places.uniffi

/**
 * An object holding a native resource, released by destroy.
 */
interface Disposable {
    /**
     * This interface sets no rule for calling destroy twice; each implementation decides.
     */
    fun destroy()
}
