/*
 * Adapts java.lang.ref.Cleaner to UniffiCleaner, wrapping each registration's Cleanable in
 * JavaLangRefCleanable.
 */
package mozilla.telemetry.glean.internal

import java.lang.ref.Cleaner

internal class JavaLangRefCleaner : UniffiCleaner {
    val cleaner = Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        JavaLangRefCleanable(cleaner.register(value, cleanUpTask))
}
