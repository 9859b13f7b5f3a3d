package app.convert

/**
 * A Byte and four Longs, as ConfigConverter lays them out.
 */
data class Config(
    var first: Byte,
    var second: Long,
    var third: Long,
    var fourth: Long,
    var fifth: Long,
)
