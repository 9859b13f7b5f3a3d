/*
 * Declares the Glean telemetry metrics for credit card sync runs in the creditcards_sync_v2
 * category. All of them are sent in the creditcards-sync ping with ping lifetime, so values reset
 * after each send. Each labeled metric wraps an eagerly created template metric in a
 * LabeledMetricType that is built on first access. Plain counters, datetimes and strings are
 * created lazily, and callers use read-only getters that force creation.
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
 * Metrics of the "creditcards_sync_v2" category, sent in the "creditcards-sync" ping.
 */

object CreditCardsSyncMetrics {
    /**
     * Private template for failureReasonLabels. It is created at object initialization and is
     * reachable only through the labeled wrapper.
     */
    private val failureReasonMetric = StringMetric(
        CommonMetricData(
            category = "creditcards_sync_v2",
            name = "failure_reason",
            sendInPings = listOf(
                "creditcards-sync",
            ),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
    /**
     * Built on first read of failureReasonLabels. The three reason labels form the full declared
     * set.
     */
    private val failureReasonLabelsDeferred = lazy {
        LabeledMetricType<StringMetric>(
            disabled = false,
            category = "creditcards_sync_v2",
            lifetime = Lifetime.PING,
            name = "failure_reason",
            labels = setOf(
                "auth",
                "other",
                "unexpected",
            ),
            sendInPings = listOf(
                "creditcards-sync",
            ),
            subMetric = failureReasonMetric,
        )
    }
    /**
     * The star projection hides that labels here resolve to string metrics.
     */
    val failureReasonLabels: LabeledMetricType<*>
        get() = failureReasonLabelsDeferred.value

    /**
     * Recorded at millisecond precision, like startedAt; any run duration must come from the
     * difference of the two.
     */
    private val finishedAtDeferred = lazy {
        DatetimeMetricType(
            CommonMetricData(
                category = "creditcards_sync_v2",
                name = "finished_at",
                sendInPings = listOf(
                    "creditcards-sync",
                ),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            TimeUnit.MILLISECOND,
        )
    }
    val finishedAt: DatetimeMetricType
        get() = finishedAtDeferred.value

    /**
     * Template counter given to incomingLabels as subMetric. Each of the three labels counts
     * independently under incoming.
     */
    private val incomingMetric = CounterMetric(
        CommonMetricData(
            category = "creditcards_sync_v2",
            name = "incoming",
            sendInPings = listOf(
                "creditcards-sync",
            ),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
    private val incomingLabelsDeferred = lazy {
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "creditcards_sync_v2",
            lifetime = Lifetime.PING,
            name = "incoming",
            labels = setOf(
                "applied",
                "failed_to_apply",
                "reconciled",
            ),
            sendInPings = listOf(
                "creditcards-sync",
            ),
            subMetric = incomingMetric,
        )
    }
    val incomingLabels: LabeledMetricType<*>
        get() = incomingLabelsDeferred.value

    /**
     * Template for outgoingLabels, which splits uploads into uploaded and failed_to_upload.
     */
    private val outgoingMetric = CounterMetric(
        CommonMetricData(
            category = "creditcards_sync_v2",
            name = "outgoing",
            sendInPings = listOf(
                "creditcards-sync",
            ),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
    /**
     * A caller recording 5 uploaded records and 1 failure sees 5 under uploaded and 1 under
     * failed_to_upload.
     */
    private val outgoingLabelsDeferred = lazy {
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "creditcards_sync_v2",
            lifetime = Lifetime.PING,
            name = "outgoing",
            labels = setOf(
                "failed_to_upload",
                "uploaded",
            ),
            sendInPings = listOf(
                "creditcards-sync",
            ),
            subMetric = outgoingMetric,
        )
    }
    val outgoingLabels: LabeledMetricType<*>
        get() = outgoingLabelsDeferred.value

    /**
     * Unlabeled, so the counter itself is the lazy value and has no template.
     */
    private val outgoingBatchesDeferred = lazy {
        CounterMetric(CommonMetricData(
            category = "creditcards_sync_v2",
            name = "outgoing_batches",
            sendInPings = listOf(
                "creditcards-sync",
            ),
            lifetime = Lifetime.PING,
            disabled = false,))
    }
    val outgoingBatches: CounterMetric
        get() = outgoingBatchesDeferred.value

    /**
     * Millisecond-precision start time, cleared along with the other metrics after the
     * creditcards-sync ping is sent.
     */
    private val startedAtDeferred = lazy {
        DatetimeMetricType(
            CommonMetricData(
                category = "creditcards_sync_v2",
                name = "started_at",
                sendInPings = listOf(
                    "creditcards-sync",
                ),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            TimeUnit.MILLISECOND,
        )
    }
    val startedAt: DatetimeMetricType
        get() = startedAtDeferred.value

    /**
     * Plain string metric, created lazily and reset with the ping like the rest.
     */
    private val uidDeferred = lazy {
        StringMetric(CommonMetricData(
            category = "creditcards_sync_v2",
            name = "uid",
            sendInPings = listOf(
                "creditcards-sync",
            ),
            lifetime = Lifetime.PING,
            disabled = false,))
    }
    val uid: StringMetric
        get() = uidDeferred.value
}
