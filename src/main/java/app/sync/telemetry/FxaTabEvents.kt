/*
 * Defines two Glean event metrics in the fxa_tab_v2 category, recorded into the sync ping,
 * together with a typed extras class for each. Each extras class turns its nullable fields into
 * the string map Glean stores with an event. It uses the same keys that the matching
 * EventMetricType lists as its allowed extras. Both event metrics are built lazily on first access
 * through their getters.
 */
package app.sync.telemetry

import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Events of the "fxa_tab_v2" category, sent in the "sync" ping.
 */

object FxaTabEvents {
    /**
     * The internal constructor limits creating these extras to code in the same module.
     */
    data class FxaTabReceivedExtras internal constructor (
        val flowId: String?,
        val reason: String?,
        val streamId: String?
    ): EventExtras {
        /**
         * Null fields are left out rather than stored. For example, flowId f1, reason null and
         * streamId s2 give {flow_id=f1, stream_id=s2}.
         */
        override fun toExtraRecord (): Map<String, String> {
            val record = mutableMapOf<String,String>()
            if (flowId != null) {
                record["flow_id"] = flowId
            }
            if (reason != null) {
                record["reason"] = reason
            }
            if (streamId != null) {
                record["stream_id"] = streamId
            }
            return record
        }
        /**
         * Replaces the data-class default so the text starts with ReceivedExtra and not the class
         * name.
         */
        override fun toString(): String {
            return "ReceivedExtra(flowId=${flowId}, reason=${reason}, streamId=${streamId})"
        }
    }
    data class FxaTabSentExtras internal constructor (
        val flowId: String?,
        val streamId: String?
    ): EventExtras {
        /**
         * Writes only non-null fields; with both null the record is an empty map.
         */
        override fun toExtraRecord (): Map<String, String> {
            val record = mutableMapOf<String,String>()
            if (flowId != null) {
                record["flow_id"] = flowId
            }
            if (streamId != null) {
                record["stream_id"] = streamId
            }
            return record
        }
        override fun toString(): String {
            return "SentExtra(flowId=${flowId}, streamId=${streamId})"
        }
    }

    /**
     * The allowed extra keys listed here are exactly the three keys FxaTabReceivedExtras can
     * write.
     */
    private val receivedEventDeferred = lazy {
        EventMetricType<FxaTabReceivedExtras>(
            CommonMetricData(
                category = "fxa_tab_v2",
                name = "received",
                sendInPings = listOf(
                    "sync",
                ),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            listOf(
                "flow_id",
                "reason",
                "stream_id",
            ),
        )
    }
    /**
     * The star projection exposes the event without its extras type.
     */
    val receivedEvent: EventMetricType<*>
        get() = receivedEventDeferred.value

    /**
     * The key list matches the two keys FxaTabSentExtras writes, with no reason key.
     */
    private val sentEventDeferred = lazy {
        EventMetricType<FxaTabSentExtras>(
            CommonMetricData(
                category = "fxa_tab_v2",
                name = "sent",
                sendInPings = listOf(
                    "sync",
                ),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            listOf(
                "flow_id",
                "stream_id",
            ),
        )
    }
    val sentEvent: EventMetricType<*>
        get() = sentEventDeferred.value
}
