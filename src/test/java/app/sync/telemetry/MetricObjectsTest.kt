/*
 * Uses reflection over metric holder objects. Every public, non-static, no-argument method is
 * called and its result reduced to CommonMetricData, and the getter's name turned into snake case
 * must equal the metric's name. The resulting name-to-data maps are checked for size and for
 * category, pings and lifetime per holder, including a sync uuid shared across several pings. A
 * second test checks that event extras with some fields null turn into records holding only the
 * non-null fields under the event's allowed keys.
 */
package app.sync.telemetry

import app.nimbus.events.NimbusEvents
import java.lang.reflect.Modifier
import mozilla.components.service.nimbus.GleanMetrics.Messaging
import mozilla.telemetry.glean.GleanMetrics.GleanInternalMetrics
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.DatetimeMetricType
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.LabeledMetricType
import mozilla.telemetry.glean.private.UuidMetricType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// The metric objects of sync, nimbus, messaging and client info, and the extras of their events.
class MetricObjectsTest {
    /**
     * Each known metric type yields its meta directly. Any other value fails the test, so a
     * holder's public no-argument method that returns something else breaks the reflection scan.
     */
    private fun meta(metric: Any?): CommonMetricData = when (metric) {
        is StringMetric -> metric.meta
        is CounterMetric -> metric.meta
        is QuantityMetric -> metric.meta
        is DatetimeMetricType -> metric.meta
        is UuidMetricType -> metric.meta
        is EventMetricType<*> -> metric.meta
        // A labeled metric and the metric its labels record into must be one metric.
        is LabeledMetricType<*> -> meta(metric.subMetric).also {
            // The labeled type's own category, name, pings, lifetime and disabled flag must equal
            // the sub-metric's data, and that data is what meta returns.
            assertEquals(CommonMetricData(metric.category, metric.name, metric.sendInPings, metric.lifetime, metric.disabled), it)
        }
        else -> throw AssertionError("not a metric: $metric")
    }

    // Every public metric of an object by its name, which its getter's name gives: getIncomingLabels
    // is "incoming", isReadyMetric "is_ready".
    private fun metrics(holder: Any): Map<String, CommonMetricData> =
        holder.javaClass.declaredMethods
            .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) && it.parameterCount == 0 }
            .associate { getter ->
                val meta = meta(getter.invoke(holder))
                // getFailureReason loses its "get" and becomes failureReason. The regex then
                // strips only one trailing suffix, so a name ending in LabeledMetric would keep
                // Labeled.
                val property = getter.name.removePrefix("get").replaceFirstChar { it.lowercase() }
                    .replace(Regex("(Labels|Labeled|Metric|Event)$"), "")
                // Each capital becomes an underscore plus its lower-case letter, so failureReason
                // must match a metric named failure_reason.
                assertEquals(property.replace(Regex("[A-Z]")) { "_" + it.value.lowercase() }, meta.name)
                // associate keeps the last entry for a repeated name, so two getters of one metric
                // shrink the map, and a count check made on it comes out lower.
                meta.name to meta
            }

    private fun assertAll(metrics: Map<String, CommonMetricData>, count: Int, check: (CommonMetricData) -> Boolean) {
        // The exact count is checked first, then each entry must pass check, with that entry's
        // data as the failure message.
        assertEquals(count, metrics.size)
        metrics.values.forEach { assertTrue(it.toString(), check(it)) }
    }

    @Test
    fun everyMetricObjectDeclaresItsMetrics() {
        // Pairs each holder with the engine string its category and ping names are built from.
        val engines = mapOf(BookmarksSyncMetrics to "bookmarks", CreditCardsSyncMetrics to "creditcards",
            HistorySyncMetrics to "history", LoginsSyncMetrics to "logins")
        for ((holder, engine) in engines) {
            val metrics = metrics(holder)
            assertTrue(metrics.keys.containsAll(listOf("failure_reason", "finished_at", "incoming", "outgoing",
                "outgoing_batches", "started_at", "uid")))
            // Bookmarks holds exactly one metric beyond the seven listed names, and the other
            // engines hold only those seven. For history, every metric needs category
            // history_sync_v2, history-sync as its only ping, and ping lifetime.
            assertAll(metrics, if (engine == "bookmarks") 8 else 7) {
                it.category == "${engine}_sync_v2" && it.sendInPings == listOf("$engine-sync") && it.lifetime == Lifetime.PING
            }
        }
        // The sync's uuid joins the global sync ping to each engine's ping.
        val sync = metrics(SyncMetrics)
        // mapOf keeps insertion order, so the expected pings are bookmarks-sync, creditcards-sync,
        // history-sync, logins-sync and then sync, and the list must match in that order.
        assertEquals(engines.values.map { "$it-sync" } + "sync", sync.getValue("sync_uuid").sendInPings)
        // Unlike the uuid, the sync failure reason goes only into the sync ping.
        assertEquals(listOf("sync"), sync.getValue("failure_reason").sendInPings)
        assertAll(metrics(FxaTabEvents), 2) { it.category == "fxa_tab_v2" && it.sendInPings == listOf("sync") }

        assertAll(metrics(NimbusEvents), 10) {
            // Nimbus metrics need the events ping among their pings but may list others too.
            it.category == "nimbus_events" && "events" in it.sendInPings && it.lifetime == Lifetime.PING
        }
        assertAll(metrics(Messaging), 5) { it.category == "messaging" && it.sendInPings == listOf("events") }
        val internal = metrics(GleanInternalMetrics)
        // single() also fails when a metric lists more than one ping, so each of the 20 goes into
        // exactly one of those two pings.
        assertAll(internal, 20) { it.category == "" && it.sendInPings.single() in setOf("glean_client_info", "glean_internal_info") }
        assertEquals(Lifetime.USER, internal.getValue("client_id").lifetime)
        // The SDK build is set once a run, and every ping of that run carries it.
        assertEquals(Lifetime.APPLICATION, internal.getValue("telemetry_sdk_build").lifetime)
    }

    @Test
    fun eventExtrasGiveSnakeCaseRecordsWithoutNulls() {
        // Extras with some fields null, their event, and the keys those fields leave out.
        val cases = listOf<Triple<EventExtras, EventMetricType<*>, Set<String>>>(
            Triple(NimbusEvents.ActivationExtra("x", null, "x"), NimbusEvents.activationMetric, setOf("experiment")),
            Triple(NimbusEvents.DisqualificationExtra(null, "x"), NimbusEvents.disqualificationMetric, setOf("branch")),
            Triple(NimbusEvents.EnrollFailedExtra("x", "x", null), NimbusEvents.enrollFailedMetric, setOf("reason")),
            Triple(NimbusEvents.EnrollmentExtra(branch = "x", experimentType = "x"), NimbusEvents.enrollmentMetric, setOf("experiment")),
            Triple(NimbusEvents.EnrollmentStatusExtra("x", "x", "x", null, "x", "x"), NimbusEvents.enrollmentStatusMetric, setOf("reason")),
            Triple(NimbusEvents.ExposureExtra(null, "x", "x"), NimbusEvents.exposureMetric, setOf("branch")),
            Triple(NimbusEvents.MalformedFeatureExtra(null, "x", "x", "x"), NimbusEvents.malformedFeatureMetric, setOf("branch")),
            Triple(NimbusEvents.UnenrollFailedExtra("x", null), NimbusEvents.unenrollFailedMetric, setOf("reason")),
            Triple(NimbusEvents.UnenrollmentExtra(reason = "x"), NimbusEvents.unenrollmentMetric, setOf("branch", "experiment")),
            Triple(Messaging.MalformedExtra(), Messaging.malformed, setOf("message_key")),
            Triple(Messaging.MessageClickedExtra(actionUuid = "x"), Messaging.messageClicked, setOf("message_key")),
            Triple(Messaging.MessageDismissedExtra("x"), Messaging.messageDismissed, setOf()),
            Triple(Messaging.MessageExpiredExtra("x"), Messaging.messageExpired, setOf()),
            Triple(Messaging.MessageShownExtra("x"), Messaging.messageShown, setOf()),
            Triple(FxaTabEvents.FxaTabReceivedExtras("x", null, "x"), FxaTabEvents.receivedEvent, setOf("reason")),
            Triple(FxaTabEvents.FxaTabSentExtras(null, "x"), FxaTabEvents.sentEvent, setOf("flow_id")),
        )
        // The expected record is the event's allowed keys minus those of null fields, each mapped
        // to "x". A null field must therefore be left out rather than stored, and every non-null
        // value must pass through unchanged.
        for ((extras, event, absent) in cases) {
            // The keys come from allowedExtraKeys, so records use the event's own spellings such
            // as message_key and flow_id, and the extras' toString names a failing case.
            assertEquals(extras.toString(), (event.allowedExtraKeys - absent).associateWith { "x" }, extras.toExtraRecord())
        }
    }
}
