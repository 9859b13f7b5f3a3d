/*
 * Checks that each of the four PromptTelemetry send calls records one click event under the
 * prompts feature, with its own category and no label or extras, in call order.
 */
package prompts

import events.EventAction
import events.EventRecord
import events.EventRecorder
import features.FeatureFlag
import org.junit.Assert.assertEquals
import org.junit.Test

class PromptTelemetryTest {
    @Test
    fun eachCallRecordsItsClickEvent() {
        // The recorder keeps every event in the process, so only the entries added after this
        // count are compared.
        val before = EventRecorder.recorded().size
        PromptTelemetry.sendDisplayEvent()
        PromptTelemetry.sendSaveEvent()
        PromptTelemetry.sendNeverSaveEvent()
        PromptTelemetry.sendCancelEvent()
        assertEquals(
            listOf("display", "save", "never_save", "cancel")
                .map { EventRecord(FeatureFlag.FEATURE_PROMPTS, EventAction.CLICK, it, null, null) },
            EventRecorder.recorded().drop(before),
        )
    }
}
