package app.convert

/**
 * Three Longs, ten Ints, a Boolean, an Int and an optional String, in ReportConverter's order.
 */
data class Report(
    var first: Long,
    var second: Long,
    var third: Long,
    var fourth: Int,
    var fifth: Int,
    var sixth: Int,
    var seventh: Int,
    var eighth: Int,
    var ninth: Int,
    var tenth: Int,
    var eleventh: Int,
    var twelfth: Int,
    var thirteenth: Int,
    var flag: Boolean,
    var fifteenth: Int,
    var sixteenth: String?,
)
