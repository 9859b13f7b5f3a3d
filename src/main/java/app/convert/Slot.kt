package app.convert

/**
 * Six Ints, as SlotConverter lays them out.
 */
data class Slot(
    var first: Int,
    var second: Int,
    var third: Int,
    var fourth: Int,
    var fifth: Int,
    var sixth: Int,
)
