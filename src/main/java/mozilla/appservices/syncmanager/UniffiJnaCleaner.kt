/*
 * Implements UniffiCleaner on JNA's shared cleaner and wraps each registration in
 * UniffiJnaCleanable.
 */
package mozilla.appservices.syncmanager

import com.sun.jna.internal.Cleaner

internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = Cleaner.getCleaner()
    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}
