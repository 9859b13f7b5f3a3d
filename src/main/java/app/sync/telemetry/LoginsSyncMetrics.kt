/*
 * Defines the Glean metrics for a logins sync as a singleton. Every metric uses category
 * logins_sync_v2, is sent only in the logins-sync ping and has ping lifetime, so its values reset
 * after each submission of that ping. The metrics match the history metrics object field for
 * field, with only the category and ping changed. Public fields build their metric on first read
 * through lazy, while the private counters and string behind the three labeled metrics are created
 * eagerly when the object is initialized.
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
 * Metrics recorded while syncing logins.
 */
object LoginsSyncMetrics {

    /**
     * Because of ping lifetime, this string appears in a logins-sync ping only if it was set after
     * the previous one was sent.
     */
    val uid by lazy {
        StringMetric(
            CommonMetricData(
                category = "logins_sync_v2",
                name = "uid",
                sendInPings = listOf("logins-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * The time sync started.
     */
    val startedAt by lazy {
        DatetimeMetricType(
            CommonMetricData(
                category = "logins_sync_v2",
                name = "started_at",
                sendInPings = listOf("logins-sync"),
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
        // Uses the same millisecond unit as startedAt, so the two can be compared to the
        // millisecond.
        DatetimeMetricType(
            CommonMetricData(
                category = "logins_sync_v2",
                name = "finished_at",
                sendInPings = listOf("logins-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.MILLISECOND
        )
    }

    val incomingLabeled by lazy {
        LabeledMetricType(
            category = "logins_sync_v2",
            name = "incoming",
            sendInPings = listOf("logins-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
            labels = setOf("applied", "failed_to_apply", "reconciled"),
            subMetric = incomingCounter
        )
    }

    /**
     * Has only two labels, failed_to_upload and uploaded. The outgoingCounter behind it is already
     * initialized by the time any caller first triggers this lazy block.
     */
    val outgoingLabeled by lazy {
        LabeledMetricType(
            category = "logins_sync_v2",
            name = "outgoing",
            sendInPings = listOf("logins-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
            labels = setOf("failed_to_upload", "uploaded"),
            subMetric = outgoingCounter
        )
    }

    private val incomingCounter = CounterMetric(
        CommonMetricData(
            category = "logins_sync_v2",
            name = "incoming",
            sendInPings = listOf("logins-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * Shares its category and name with outgoingLabeled and is private, so callers can record
     * outgoing counts only through that metric's labels.
     */
    private val outgoingCounter = CounterMetric(
        CommonMetricData(
            category = "logins_sync_v2",
            name = "outgoing",
            sendInPings = listOf("logins-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * Unlike the incoming and outgoing counts, this counter has no labels and is exposed directly.
     */
    val outgoingBatches by lazy {
        CounterMetric(
            CommonMetricData(
                category = "logins_sync_v2",
                name = "outgoing_batches",
                sendInPings = listOf("logins-sync"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    private val failureReasonMetric = StringMetric(
        CommonMetricData(
            category = "logins_sync_v2",
            name = "failure_reason",
            sendInPings = listOf("logins-sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * Its label set equals the one on the history and global failure reason metrics, and
     * failureReasonMetric makes each label a string.
     */
    val failureReasonLabeled by lazy {
        LabeledMetricType(
            category = "logins_sync_v2",
            name = "failure_reason",
            sendInPings = listOf("logins-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
            labels = setOf("auth", "other", "unexpected"),
            subMetric = failureReasonMetric
        )
    }
}
