package mozilla.appservices.syncmanager

// JNA-based implementation
internal class UniffiJnaCleanable(
    private val cleanable: l4.a_2.a_3,
) : UniffiCleaner.Cleanable {
    /**
     * Passes through to the wrapped cleanable.
     */
    override fun clean() = cleanable.clean()
}
