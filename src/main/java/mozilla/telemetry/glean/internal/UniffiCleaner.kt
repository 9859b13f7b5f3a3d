package mozilla.telemetry.glean.internal

/**
 * Runs a task once its object is unreachable, or earlier when the task's Cleanable is cleaned.
 */
interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    /**
     * cleanUpTask must not hold value, or value never becomes unreachable.
     */
    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable
}
