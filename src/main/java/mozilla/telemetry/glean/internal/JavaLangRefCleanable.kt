package mozilla.telemetry.glean.internal

import java.lang.ref.Cleaner

// Wraps a java.lang.ref.Cleaner.Cleanable as a UniffiCleaner.Cleanable.
internal class JavaLangRefCleanable(
    val cleanable: Cleaner.Cleanable
) : UniffiCleaner.Cleanable {
    /**
     * Delegates to the JDK cleanable, which runs its registered task at most once.
     */
    override fun clean() = cleanable.clean()
}
