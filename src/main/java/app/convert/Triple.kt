package app.convert

/**
 * An Int and two Longs, as TripleConverter lays them out (not kotlin.Triple).
 */
data class Triple(
    var first: Int,
    var second: Long,
    var third: Long,
)
