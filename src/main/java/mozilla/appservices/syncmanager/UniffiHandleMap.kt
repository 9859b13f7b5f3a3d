package mozilla.appservices.syncmanager

public typealias UniffiForeignCallbackHandle = Long
/**
 * Map handles to Kotlin objects
 *
 * This is used to pass Kotlin objects as opaque `Long` handles to Rust.
 *
 * - Kotlin objects are inserted into the map, getting a unique handle
 * - The handle can later be used to look the object up again
 * - Removing a handle takes the object out of the map and returns it
 *
 * This behaves like a `ConcurrentHashMap<Long, T>` where the handle is auto-generated on insert.
 */
@Suppress("UNCHECKED_CAST")
internal class UniffiHandleMap<T: Any> {
    /**
     * Concurrent map, so insert, get and remove may run on different threads.
     */
    private val map = java.util.concurrent.ConcurrentHashMap<UniffiForeignCallbackHandle, T>()
    // Source of new handles; each insert takes the next value.
    private val counter = java.util.concurrent.atomic.AtomicLong(0)
    val size: Int
        get() = map.size
    // Insert a new object into the handle map and get a handle for it
    fun insert(obj: T): UniffiForeignCallbackHandle {
        // Handles start at 0 and are never reused, since the counter only grows; a removed handle
        // looks up as invalid afterwards.
        val handle = counter.getAndAdd(1)
        map.put(handle, obj)
        return handle
    }
    // Get an object from the handle map
    fun get(handle: UniffiForeignCallbackHandle): T {
        // An unknown or already removed handle throws in place of returning null.
        return map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")
    }
    // Remove an entry from the handlemap and get the Kotlin object back
    fun remove(handle: UniffiForeignCallbackHandle): T {
        // Removing the same handle twice throws on the second call.
        return map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
    }
}
