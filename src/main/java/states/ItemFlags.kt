package states

/**
 * Only sixth is nullable, so it alone can be cleared to null apart from the others.
 */
data class ItemFlags(
    val first: Boolean = false,
    val second: Boolean = false,
    val third: Boolean = false,
    val fourth: Boolean = false,
    val fifth: Boolean = false,
    val sixth: Boolean? = null,
    val index: Int = 0
) {
    /** The index may only be set while the first flag is on. */
    fun canSetIndex(): Boolean = first
}
