/*
 * Declares five Glean event metrics in the "messaging" category, all sent in the "events" ping
 * with ping lifetime, and one extras class per event that turns its optional fields into the
 * string map Glean records. Each metric is built through a lazy delegate only when its public
 * property is first read. Callers record an event on a metric and pass the matching extras
 * instance, whose keys come from the allowed-key list given to that metric.
 */
package mozilla.components.service.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType

internal object Messaging {
    /**
     * Lazy holder, so the metric object is created on the first read of malformed and not when
     * Messaging loads; its key list names the one key MalformedExtra can write.
     */
    private val malformedDelegate = lazy {
        EventMetricType<MalformedExtra>(
            CommonMetricData(
                category = "messaging",
                name = "malformed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("message_key")
        )
    }

    /**
     * Allows two extra keys, spelled exactly as MessageClickedExtra writes them for actionUuid and
     * messageKey.
     */
    private val messageClickedDelegate = lazy {
        EventMetricType<MessageClickedExtra>(
            CommonMetricData(
                category = "messaging",
                name = "message_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("action_uuid", "message_key")
        )
    }

    /**
     * Same shape as malformedDelegate: one allowed key, message_key, matching
     * MessageDismissedExtra.
     */
    private val messageDismissedDelegate = lazy {
        EventMetricType<MessageDismissedExtra>(
            CommonMetricData(
                category = "messaging",
                name = "message_dismissed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("message_key")
        )
    }

    private val messageExpiredDelegate = lazy {
        EventMetricType<MessageExpiredExtra>(
            CommonMetricData(
                category = "messaging",
                name = "message_expired",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("message_key")
        )
    }

    private val messageShownDelegate = lazy {
        EventMetricType<MessageShownExtra>(
            CommonMetricData(
                category = "messaging",
                name = "message_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("message_key")
        )
    }

    /**
     * The getter annotation keeps the Java accessor as malformed() rather than getMalformed(); the
     * four properties below follow the same pattern.
     */
    @get:JvmName("malformed")
    val malformed: EventMetricType<MalformedExtra> by malformedDelegate

    @get:JvmName("messageClicked")
    val messageClicked: EventMetricType<MessageClickedExtra> by messageClickedDelegate

    @get:JvmName("messageDismissed")
    val messageDismissed: EventMetricType<MessageDismissedExtra> by messageDismissedDelegate

    @get:JvmName("messageExpired")
    val messageExpired: EventMetricType<MessageExpiredExtra> by messageExpiredDelegate

    @get:JvmName("messageShown")
    val messageShown: EventMetricType<MessageShownExtra> by messageShownDelegate

    internal data class MalformedExtra(
        val messageKey: String? = null
    ) : EventExtras {
        /**
         * Null fields are left out rather than stored, so MalformedExtra() gives an empty map and
         * MalformedExtra("k") gives {message_key=k}.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            messageKey?.let { map["message_key"] = it }
            return map
        }
    }

    internal data class MessageClickedExtra(
        val actionUuid: String? = null,
        val messageKey: String? = null
    ) : EventExtras {
        /**
         * LinkedHashMap keeps insertion order: with actionUuid "a" and messageKey null the result
         * is {action_uuid=a}, and with both set action_uuid comes first.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            actionUuid?.let { map["action_uuid"] = it }
            messageKey?.let { map["message_key"] = it }
            return map
        }
    }

    internal data class MessageDismissedExtra(
        val messageKey: String? = null
    ) : EventExtras {
        /**
         * As in MalformedExtra, a null messageKey yields an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            messageKey?.let { map["message_key"] = it }
            return map
        }
    }

    internal data class MessageExpiredExtra(
        val messageKey: String? = null
    ) : EventExtras {
        /**
         * A null messageKey is skipped, leaving the map empty.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            messageKey?.let { map["message_key"] = it }
            return map
        }
    }

    internal data class MessageShownExtra(
        val messageKey: String? = null
    ) : EventExtras {
        /**
         * Only a non-null messageKey is added under message_key.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            messageKey?.let { map["message_key"] = it }
            return map
        }
    }
}
