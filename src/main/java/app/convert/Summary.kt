package app.convert

/**
 * Three Longs, a list of Pairs and an Int, as SummaryConverter lays them out.
 */
data class Summary(
    var first: Long,
    var second: Long,
    var third: Long,
    var pairs: List<Pair>,
    var fifth: Int,
)
