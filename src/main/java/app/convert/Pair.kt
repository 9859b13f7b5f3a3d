package app.convert

/**
 * A Long and a String, as PairConverter lays them out (not kotlin.Pair).
 */
data class Pair(
    var first: Long,
    var second: String,
)
