package collections.persistent.impl

/**
 * A source page of a slot-tree group, as a [Cursor] hands it out; -1 marks a missing index.
 */
data class Page(val prev: Int, val next: Int, val value: Int, val tag: String?, val size: Int)
