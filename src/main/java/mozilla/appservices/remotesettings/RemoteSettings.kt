package mozilla.appservices.remotesettings

import com.sun.jna.Pointer

/**
 * Kotlin handle to a native remote-settings client, which crosses the boundary as its pointer.
 * No native library of this package is loaded here, so the pointer is handed on as it was given.
 */
open class RemoteSettings(protected val pointer: Pointer) {
    /**
     * Returns the same pointer each time; nothing is copied.
     */
    fun uniffiClonePointer(): Pointer = pointer
}
