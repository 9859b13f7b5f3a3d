package mozilla.appservices.syncmanager

internal class UniffiJnaCleaner : UniffiCleaner {
    /**
     * A single cleaner is shared by all registrations made through this instance.
     */
    private val cleaner = l4.a_2.f()
    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.g(value, cleanUpTask))
}
