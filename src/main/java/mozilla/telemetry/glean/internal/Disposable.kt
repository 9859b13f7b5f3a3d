package mozilla.telemetry.glean.internal

/**
 * An object holding a native resource, released by destroy.
 */
interface Disposable {
    /**
     * After destroy the object no longer holds its native resource.
     */
    fun destroy()
}
