/*
 * Declares the Glean telemetry metrics for bookmark sync runs in the bookmarks_sync_v2 category.
 * Every metric goes to the bookmarks-sync ping with ping lifetime, so a recorded value is cleared
 * once that ping is sent. Each labeled metric pairs an eagerly built template metric with a lazily
 * built LabeledMetricType that receives it as subMetric. The other metrics are built lazily.
 * Callers reach all of them through read-only getters, and this object imposes no order on what
 * they record.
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
 * Metrics of the "bookmarks_sync_v2" category, sent in the "bookmarks-sync" ping.
 */

object BookmarksSyncMetrics {
    /**
     * Template for the labeled failure reason metric. It is built when the object initializes, not
     * lazily, and it is private, so values reach it only through failureReasonLabels.
     */
    private val failureReasonMetric = StringMetric(
        CommonMetricData(
            category = "bookmarks_sync_v2",
            name = "failure_reason",
            sendInPings = listOf(
                "bookmarks-sync",
            ),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
    /**
     * Kotlin's lazy defers construction to the first read of failureReasonLabels. In its default
     * mode it synchronizes that first read, so concurrent first readers share one instance. The
     * labels form the fixed set of reasons this metric declares.
     */
    private val failureReasonLabelsDeferred = lazy {
        LabeledMetricType<StringMetric>(
            disabled = false,
            category = "bookmarks_sync_v2",
            lifetime = Lifetime.PING,
            name = "failure_reason",
            labels = setOf(
                "auth",
                "other",
                "unexpected",
            ),
            sendInPings = listOf(
                "bookmarks-sync",
            ),
            subMetric = failureReasonMetric,
        )
    }
    /**
     * The star projection hides the StringMetric element type from callers of this getter.
     */
    val failureReasonLabels: LabeledMetricType<*>
        get() = failureReasonLabelsDeferred.value

    /**
     * Start and end times are kept at millisecond precision. No duration is computed here; it has
     * to be derived from startedAt and finishedAt.
     */
    private val finishedAtDeferred = lazy {
        DatetimeMetricType(
            CommonMetricData(
                category = "bookmarks_sync_v2",
                name = "finished_at",
                sendInPings = listOf(
                    "bookmarks-sync",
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
     * Template counter for incomingLabels, sharing its name. Each label (applied, failed_to_apply,
     * reconciled) keeps its own count under incoming.
     */
    private val incomingMetric = CounterMetric(
        CommonMetricData(
            category = "bookmarks_sync_v2",
            name = "incoming",
            sendInPings = listOf(
                "bookmarks-sync",
            ),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
    private val incomingLabelsDeferred = lazy {
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "bookmarks_sync_v2",
            lifetime = Lifetime.PING,
            name = "incoming",
            labels = setOf(
                "applied",
                "failed_to_apply",
                "reconciled",
            ),
            sendInPings = listOf(
                "bookmarks-sync",
            ),
            subMetric = incomingMetric,
        )
    }
    val incomingLabels: LabeledMetricType<*>
        get() = incomingLabelsDeferred.value

    private val outgoingMetric = CounterMetric(
        CommonMetricData(
            category = "bookmarks_sync_v2",
            name = "outgoing",
            sendInPings = listOf(
                "bookmarks-sync",
            ),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
    /**
     * Outgoing counts have only two labels. A caller recording 8 uploaded and 2 failed records
     * ends up with 8 under uploaded and 2 under failed_to_upload.
     */
    private val outgoingLabelsDeferred = lazy {
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "bookmarks_sync_v2",
            lifetime = Lifetime.PING,
            name = "outgoing",
            labels = setOf(
                "failed_to_upload",
                "uploaded",
            ),
            sendInPings = listOf(
                "bookmarks-sync",
            ),
            subMetric = outgoingMetric,
        )
    }
    val outgoingLabels: LabeledMetricType<*>
        get() = outgoingLabelsDeferred.value

    /**
     * A plain counter with no labels needs no template instance, so the counter itself is the lazy
     * value.
     */
    private val outgoingBatchesDeferred = lazy {
        CounterMetric(CommonMetricData(
            category = "bookmarks_sync_v2",
            name = "outgoing_batches",
            sendInPings = listOf(
                "bookmarks-sync",
            ),
            lifetime = Lifetime.PING,
            disabled = false,))
    }
    val outgoingBatches: CounterMetric
        get() = outgoingBatchesDeferred.value

    private val remoteTreeProblemsMetric = CounterMetric(
        CommonMetricData(
            category = "bookmarks_sync_v2",
            name = "remote_tree_problems",
            sendInPings = listOf(
                "bookmarks-sync",
            ),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
    /**
     * Seven labels, each a separate counter under remote_tree_problems. Incrementing one label
     * leaves the others unchanged.
     */
    private val remoteTreeProblemsLabelsDeferred = lazy {
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "bookmarks_sync_v2",
            lifetime = Lifetime.PING,
            name = "remote_tree_problems",
            labels = setOf(
                "misparented_roots",
                "missing_children",
                "missing_parent_guids",
                "multiple_parents_by_children",
                "non_folder_parent_guids",
                "orphans",
                "parent_child_disagreements",
            ),
            sendInPings = listOf(
                "bookmarks-sync",
            ),
            subMetric = remoteTreeProblemsMetric,
        )
    }
    val remoteTreeProblemsLabels: LabeledMetricType<*>
        get() = remoteTreeProblemsLabelsDeferred.value

    /**
     * Same precision and ping lifetime as finishedAt, so both timestamps are reported together in
     * one bookmarks-sync ping.
     */
    private val startedAtDeferred = lazy {
        DatetimeMetricType(
            CommonMetricData(
                category = "bookmarks_sync_v2",
                name = "started_at",
                sendInPings = listOf(
                    "bookmarks-sync",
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
     * A plain string with ping lifetime. A value set during a run is reported with the next
     * bookmarks-sync ping and then cleared.
     */
    private val uidDeferred = lazy {
        StringMetric(CommonMetricData(
            category = "bookmarks_sync_v2",
            name = "uid",
            sendInPings = listOf(
                "bookmarks-sync",
            ),
            lifetime = Lifetime.PING,
            disabled = false,))
    }
    val uid: StringMetric
        get() = uidDeferred.value
}
