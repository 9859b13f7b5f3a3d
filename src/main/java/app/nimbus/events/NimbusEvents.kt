/*
 * Defines the Glean event metrics that record experiment lifecycle events (activation, enrollment,
 * exposure, failures, unenrollment and readiness), each paired with a data class carrying that
 * event's optional extras. Each metric is an EventMetricType built lazily from a CommonMetricData
 * (category "nimbus_events", event name, target pings, ping lifetime, disabled flag) plus the list
 * of extra keys it accepts. Callers record an event through a metric property, passing the
 * matching extras object. Glean turns that object into a string map through toExtraRecord, so the
 * snake_case keys emitted there must match the allowed-key list given to the metric.
 */
package app.nimbus.events

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * Singleton holder, so every caller shares one metric instance per event rather than building its
 * own.
 */
object NimbusEvents {
    /**
     * The lazy delegate builds the metric on first access and, in Kotlin's default synchronized
     * mode, only once even under concurrent first reads. The fifth CommonMetricData argument is
     * Glean's disabled flag, which is true here, so Glean does not store events recorded through
     * this metric.
     */
    val activationMetric: EventMetricType<ActivationExtra> by lazy {
        EventMetricType<ActivationExtra>(
            CommonMetricData(
                "nimbus_events",
                "activation",
                listOf("events"),
                Lifetime.PING,
                true
            ),
            listOf("branch", "experiment", "feature_id")
        )
    }
    
    /**
     * Unlike activation, this event is enabled, and it accepts only two extra keys, branch and
     * experiment.
     */
    val disqualificationMetric: EventMetricType<DisqualificationExtra> by lazy {
        EventMetricType<DisqualificationExtra>(
            CommonMetricData(
                "nimbus_events",
                "disqualification",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf("branch", "experiment")
        )
    }
    
    /**
     * Listed in two pings, so each recorded event is sent in both "background-update" and
     * "events". Lifetime.PING means stored events are cleared once the ping carrying them is sent.
     */
    val enrollFailedMetric: EventMetricType<EnrollFailedExtra> by lazy {
        EventMetricType<EnrollFailedExtra>(
            CommonMetricData(
                "nimbus_events",
                "enroll_failed",
                listOf("background-update", "events"),
                Lifetime.PING,
                false
            ),
            listOf("branch", "experiment", "reason")
        )
    }
    
    val enrollmentMetric: EventMetricType<EnrollmentExtra> by lazy {
        EventMetricType<EnrollmentExtra>(
            CommonMetricData(
                "nimbus_events",
                "enrollment",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf("branch", "experiment", "experiment_type")
        )
    }
    
    /**
     * Also passed true as the disabled flag. It allows the most extra keys in this object (six),
     * and they must stay in step with EnrollmentStatusExtra.toExtraRecord.
     */
    val enrollmentStatusMetric: EventMetricType<EnrollmentStatusExtra> by lazy {
        EventMetricType<EnrollmentStatusExtra>(
            CommonMetricData(
                "nimbus_events",
                "enrollment_status",
                listOf("events"),
                Lifetime.PING,
                true
            ),
            listOf("branch", "conflict_slug", "error_string", "reason", "slug", "status")
        )
    }
    
    val exposureMetric: EventMetricType<ExposureExtra> by lazy {
        EventMetricType<ExposureExtra>(
            CommonMetricData(
                "nimbus_events",
                "exposure",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf("branch", "experiment", "feature_id")
        )
    }
    
    /**
     * The allowed keys include part_id, which only MalformedFeatureExtra emits.
     */
    val malformedFeatureMetric: EventMetricType<MalformedFeatureExtra> by lazy {
        EventMetricType<MalformedFeatureExtra>(
            CommonMetricData(
                "nimbus_events",
                "malformed_feature",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf("branch", "experiment", "feature_id", "part_id")
        )
    }
    
    /**
     * Takes NoExtras with an empty key list, so the event carries no extra data.
     */
    val isReadyMetric: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                "nimbus_events",
                "is_ready",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            emptyList()
        )
    }
    
    /**
     * Has no branch key, matching UnenrollFailedExtra, which has no branch field. Like
     * enroll_failed, it is sent in both "background-update" and "events".
     */
    val unenrollFailedMetric: EventMetricType<UnenrollFailedExtra> by lazy {
        EventMetricType<UnenrollFailedExtra>(
            CommonMetricData(
                "nimbus_events",
                "unenroll_failed",
                listOf("background-update", "events"),
                Lifetime.PING,
                false
            ),
            listOf("experiment", "reason")
        )
    }
    
    val unenrollmentMetric: EventMetricType<UnenrollmentExtra> by lazy {
        EventMetricType<UnenrollmentExtra>(
            CommonMetricData(
                "nimbus_events",
                "unenrollment",
                listOf("events"),
                Lifetime.PING,
                false
            ),
            listOf("branch", "experiment", "reason")
        )
    }

    /**
     * All fields are nullable. A null field is left out of the extras rather than sent as an empty
     * or "null" string.
     */
    data class ActivationExtra(
        val branch: String?,
        val experiment: String?,
        val featureId: String?
    ) : EventExtras {
        /**
         * Builds the map by adding one entry per non-null field and renames featureId to
         * feature_id. For example, ActivationExtra("control", null, "f1") yields {branch=control,
         * feature_id=f1}, and all nulls yields an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                branch?.let { this["branch"] = it }
                experiment?.let { this["experiment"] = it }
                featureId?.let { this["feature_id"] = it }
            }
        }
    }

    /**
     * Same pattern with two fields. A fully null instance produces no extras.
     */
    data class DisqualificationExtra(
        val branch: String?,
        val experiment: String?
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                branch?.let { this["branch"] = it }
                experiment?.let { this["experiment"] = it }
            }
        }
    }

    /**
     * Carries the reason for a failed enrollment alongside branch and experiment. Each non-null
     * value becomes one entry.
     */
    data class EnrollFailedExtra(
        val branch: String?,
        val experiment: String?,
        val reason: String?
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                branch?.let { this["branch"] = it }
                experiment?.let { this["experiment"] = it }
                reason?.let { this["reason"] = it }
            }
        }
    }

    /**
     * Defaults of null let callers pass only some fields by name, such as
     * EnrollmentExtra(experiment = "x"), which produces {experiment=x}.
     */
    data class EnrollmentExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val experimentType: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                branch?.let { this["branch"] = it }
                experiment?.let { this["experiment"] = it }
                experimentType?.let { this["experiment_type"] = it }
            }
        }
    }

    /**
     * The field order mirrors the key list of enrollmentStatusMetric. Adding a field here requires
     * adding its snake_case key there as well.
     */
    data class EnrollmentStatusExtra(
        val branch: String?,
        val conflictSlug: String?,
        val errorString: String?,
        val reason: String?,
        val slug: String?,
        val status: String?
    ) : EventExtras {
        /**
         * Camel-case fields map to snake_case keys (conflictSlug to conflict_slug, errorString to
         * error_string). Only non-null fields appear, so the map has between zero and six entries.
         */
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                branch?.let { this["branch"] = it }
                conflictSlug?.let { this["conflict_slug"] = it }
                errorString?.let { this["error_string"] = it }
                reason?.let { this["reason"] = it }
                slug?.let { this["slug"] = it }
                status?.let { this["status"] = it }
            }
        }
    }

    /**
     * Same shape and key mapping as ActivationExtra, but used by exposureMetric.
     */
    data class ExposureExtra(
        val branch: String?,
        val experiment: String?,
        val featureId: String?
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                branch?.let { this["branch"] = it }
                experiment?.let { this["experiment"] = it }
                featureId?.let { this["feature_id"] = it }
            }
        }
    }

    /**
     * Four optional identifiers. partId is emitted as part_id.
     */
    data class MalformedFeatureExtra(
        val branch: String?,
        val experiment: String?,
        val featureId: String?,
        val partId: String?
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                branch?.let { this["branch"] = it }
                experiment?.let { this["experiment"] = it }
                featureId?.let { this["feature_id"] = it }
                partId?.let { this["part_id"] = it }
            }
        }
    }

    data class UnenrollFailedExtra(
        val experiment: String?,
        val reason: String?
    ) : EventExtras {
        /**
         * Emits only experiment and reason, the two keys unenrollFailedMetric allows.
         */
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                experiment?.let { this["experiment"] = it }
                reason?.let { this["reason"] = it }
            }
        }
    }

    /**
     * Nullable fields with defaults, like EnrollmentExtra, so a partial named-argument
     * construction is allowed.
     */
    data class UnenrollmentExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val reason: String? = null
    ) : EventExtras {
        /**
         * Example: UnenrollmentExtra(experiment = "x", reason = "r") gives {experiment=x,
         * reason=r}. The null branch is omitted.
         */
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                branch?.let { this["branch"] = it }
                experiment?.let { this["experiment"] = it }
                reason?.let { this["reason"] = it }
            }
        }
    }
}
