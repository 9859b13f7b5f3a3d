/*
 * Declares, as one singleton, the Glean metrics recorded while syncing history. Every metric uses
 * category history_sync_v2, is sent only in the history-sync ping and has ping lifetime, so each
 * value is cleared once that ping is sent. Each public metric is wrapped in lazy, so it is built
 * on first access and then reused. The labeled metrics for incoming records, outgoing records and
 * failure reasons each wrap a private sub-metric that shares their category and name and is built
 * eagerly.
 */
package app.sync.telemetry

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Metrics recorded while syncing history.
 */
object HistorySyncMetrics {

    /**
     * A plain string with no labels; like every metric here, it must be set again for each
     * history-sync ping.
     */
    val uid by lazy {
        StringMetric(
            CommonMetricData(
                category = "history_sync_v2",
                name = "uid",
                sendInPings = listOf("history-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * The time sync started.
     */
    val startedAt by lazy {
        // Records at millisecond precision; paired with finishedAt in the same ping, it bounds one
        // history sync.
        DatetimeMetricType(
            CommonMetricData(
                category = "history_sync_v2",
                name = "started_at",
                sendInPings = listOf("history-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    /**
     * The time sync finished.
     */
    val finishedAt by lazy {
        DatetimeMetricType(
            CommonMetricData(
                category = "history_sync_v2",
                name = "finished_at",
                sendInPings = listOf("history-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    /**
     * The lambda reads incomingCounter, which is declared below. This works because the object's
     * initializer never touches the lazy values, so that field is set before any caller first
     * reads incomingLabeled.
     */
    val incomingLabeled by lazy {
        LabeledMetricType(
            category = "history_sync_v2",
            name = "incoming",
            sendInPings = listOf("history-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
            labels = setOf("applied", "failed_to_apply", "reconciled"),
            subMetric = incomingCounter
        )
    }

    val outgoingLabeled by lazy {
        LabeledMetricType(
            category = "history_sync_v2",
            name = "outgoing",
            sendInPings = listOf("history-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
            labels = setOf("failed_to_upload", "uploaded"),
            subMetric = outgoingCounter
        )
    }

    /**
     * Used only as the subMetric of incomingLabeled, so each of that metric's labels holds a
     * count.
     */
    private val incomingCounter = CounterMetric(
        CommonMetricData(
            category = "history_sync_v2",
            name = "incoming",
            sendInPings = listOf("history-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    private val outgoingCounter = CounterMetric(
        CommonMetricData(
            category = "history_sync_v2",
            name = "outgoing",
            sendInPings = listOf("history-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    val outgoingBatches by lazy {
        CounterMetric(
            CommonMetricData(
                category = "history_sync_v2",
                name = "outgoing_batches",
                sendInPings = listOf("history-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * As the subMetric of failureReasonLabeled, this makes each failure label hold a string
     * instead of a count.
     */
    private val failureReasonMetric = StringMetric(
        CommonMetricData(
            category = "history_sync_v2",
            name = "failure_reason",
            sendInPings = listOf("history-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * Uses the same three labels as SyncMetrics.failureReasonLabeled, which goes into the global
     * sync ping instead of history-sync.
     */
    val failureReasonLabeled by lazy {
        LabeledMetricType(
            category = "history_sync_v2",
            name = "failure_reason",
            sendInPings = listOf("history-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
            labels = setOf("auth", "other", "unexpected"),
            subMetric = failureReasonMetric
        )
    }
}
