/*
 * Lowers records and lists into a buffer with their FfiConverter and lifts them back, expecting
 * equal values. It then checks that LevelConverter refuses out-of-range wire values and that the
 * default Cleaner runs a registered action when cleaned.
 */
package app.convert

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class RecordConvertersTest {
    /**
     * lowerIntoRustBuffer then liftFromRustBuffer must give a value equal to the input, so any
     * field written or read wrongly fails here.
     */
    private fun <T> roundTrip(converter: FfiConverter<T, *>, value: T) =
        assertEquals(value, converter.liftFromRustBuffer(converter.lowerIntoRustBuffer(value)))

    @Test
    fun fixedSizeRecordsRoundTrip() {
        // Long.MIN_VALUE, 0 and Long.MAX_VALUE check that all 64 bits of a field survive in both
        // directions.
        roundTrip(ConfigConverter, Config(-7, Long.MIN_VALUE, 0L, 42L, Long.MAX_VALUE))
        roundTrip(TripleConverter, Triple(-1, 2L, 3L))
        roundTrip(FrameListConverter, listOf(Frame(1L, 2L, 3, Level.ERROR), Frame(4L, 5L, -6, Level.TRACE)))
        roundTrip(SlotListConverter, listOf(Slot(1, 2, 3, 4, 5, 6), Slot(-1, 0, Int.MAX_VALUE, Int.MIN_VALUE, 7, 8)))
        // An empty list covers the zero-element case.
        roundTrip(SlotListConverter, emptyList())
    }

    // Strings take fewer bytes than allocationSize reserves, so len must be the bytes written.
    @Test
    fun variableSizeRecordsRoundTrip() {
        val pairs = listOf(Pair(1L, "plain"), Pair(-2L, "h\u00e9 \u2713 \uD83D\uDE00"), Pair(3L, ""))
        roundTrip(PairListConverter, pairs)
        roundTrip(SummaryConverter, Summary(1L, 2L, 3L, pairs, 9))
        roundTrip(SummaryConverter, Summary(1L, 2L, 3L, emptyList(), -9))
        val report = Report(1L, 2L, 3L, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, true, 15, "caf\u00e9")
        roundTrip(ReportConverter, report)
        // copy with flag false and sixteenth null covers the other boolean value and the absent
        // optional string.
        roundTrip(ReportConverter, report.copy(flag = false, sixteenth = null))
    }

    @Test
    fun levelConverterRefusesOrdinalsOutOfRange() {
        // With N levels, wire values 0 and N + 1 must both make read throw.
        for (wire in listOf(0, Level.values().size + 1)) {
            // flip sets the limit to the four bytes just written and moves the position back to 0,
            // so read sees the value.
            val buf = ByteBuffer.allocate(4).putInt(wire).flip() as ByteBuffer
            assertThrows(RuntimeException::class.java) { LevelConverter.read(buf) }
        }
    }

    @Test
    fun defaultCleanerRunsTheActionWhenCleaned() {
        var runs = 0
        val cleanable = Cleaner.DEFAULT.register(Any()) { runs++ }
        // The action must not run at registration, only once clean is called.
        assertEquals(0, runs)
        cleanable.clean()
        assertEquals(1, runs)
    }
}
