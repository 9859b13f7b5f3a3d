package mozilla.appservices.logins

import com.sun.jna.internal.Cleaner

/**
 * Runs a task once its object is unreachable, or earlier when the task's Cleanable is cleaned.
 */
interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable
}

// JNA-based implementation
internal class UniffiJnaCleaner : UniffiCleaner {
    /**
     * Each UniffiJnaCleaner holds the shared JNA cleaner.
     */
    private val cleaner = Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable {
        // cleanUpTask must not reference value, or value never becomes unreachable and the task
        // never runs on its own.
        val cleanable = cleaner.register(value, cleanUpTask)
        return object : UniffiCleaner.Cleanable {
            override fun clean() = cleanable.clean()
        }
    }
}
