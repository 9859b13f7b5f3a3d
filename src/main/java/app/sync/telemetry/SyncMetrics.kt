package app.sync.telemetry

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.LabeledMetricType
import mozilla.telemetry.glean.private.UuidMetricType

/**
 * Global metrics for sync.
 */
object SyncMetrics {
    /**
     * Uuid of the sync
     */
    val syncUuid by lazy {
        // Listed in all five pings so the engine pings and the global sync ping of one run share
        // this id and can be joined. A ping added for another engine must also be added to this
        // list.
        UuidMetricType(
            CommonMetricData(
                category = "sync_v2",
                name = "sync_uuid",
                // Sent in every sync ping.
                sendInPings = listOf("bookmarks-sync", "creditcards-sync", "history-sync", "logins-sync", "sync"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Private template for failureReasonLabeled. It is sent only in the global sync ping, not the
     * per-engine pings.
     */
    private val failureReasonMetric = StringMetric(
        CommonMetricData(
            category = "sync_v2",
            name = "failure_reason",
            sendInPings = listOf("sync"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * Unlisted labels fall into Glean's catch-all label. The label set matches the engine failure
     * reasons.
     */
    val failureReasonLabeled by lazy {
        LabeledMetricType(
            category = "sync_v2",
            name = "failure_reason",
            sendInPings = listOf("sync"),
            lifetime = Lifetime.PING,
            disabled = false,
            labels = setOf("auth", "other", "unexpected"),
            subMetric = failureReasonMetric
        )
    }
}
