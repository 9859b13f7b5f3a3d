/*
 * Adapts a JNA Cleaner.Cleanable to the UniffiCleaner.Cleanable interface by delegating to it.
 */
package mozilla.appservices.syncmanager

import com.sun.jna.internal.Cleaner

// JNA-based implementation
internal class UniffiJnaCleanable(
    private val cleanable: Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
