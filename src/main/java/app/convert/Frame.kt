package app.convert

/**
 * Two Longs, an Int and a Level, as FrameConverter lays them out.
 */
data class Frame(
    var first: Long,
    var second: Long,
    var third: Int,
    var level: Level,
)
