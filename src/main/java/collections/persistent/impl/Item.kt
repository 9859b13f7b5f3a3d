package collections.persistent.impl

/**
 * An entry of a [Cursor]'s page list: the indices of its previous and next pages and of its value.
 */
data class Item(val prev: Int?, val next: Int?, val value: Int?)
