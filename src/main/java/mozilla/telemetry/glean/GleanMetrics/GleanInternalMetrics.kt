/*
 * Defines the built-in metrics that describe the client and each ping's metadata. Each one is a
 * typed metric object built from a CommonMetricData that sets its name, lifetime and enabled flag,
 * plus the single ping it is sent in: glean_client_info for most, glean_internal_info for the
 * rest. The two datetime types also take a TimeUnit that fixes their precision. Callers read a
 * property to get the shared metric instance and then record through that type's own methods.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType
import mozilla.telemetry.glean.private.UuidMetricType

/**
 * Singleton holding every definition. Because each property is declared `by lazy`, a metric object
 * is built only on the first read of that property, and later reads return the same instance.
 * Loading the object therefore constructs no metrics.
 */
object GleanInternalMetrics {
    @get:JvmName("appBuild")
    val appBuild: StringMetric by lazy { StringMetric(
        CommonMetricData(category = "", name = "app_build", sendInPings=listOf("glean_client_info"), lifetime = Lifetime.APPLICATION, disabled = false)
    ) }

    @get:JvmName("appChannel")
    val appChannel: StringMetric by lazy { StringMetric(
        CommonMetricData(category = "", name = "app_channel", sendInPings=listOf("glean_client_info"), lifetime = Lifetime.APPLICATION, disabled = false)
    ) }

    @get:JvmName("appDisplayVersion")
    val appDisplayVersion: StringMetric by lazy { StringMetric(
        CommonMetricData(category = "", name = "app_display_version", sendInPings=listOf("glean_client_info"), lifetime = Lifetime.APPLICATION, disabled = false)
    ) }

    @get:JvmName("architecture")
    val architecture: StringMetric by lazy { StringMetric(
        CommonMetricData(category = "", name = "architecture", sendInPings=listOf("glean_client_info"), lifetime = Lifetime.APPLICATION, disabled = false)
    ) }

    /**
     * TimeUnit.SECOND stores the value at second precision, coarser than the MILLISECOND used by
     * endTime and startTime.
     */
    @get:JvmName("buildDate")
    val buildDate: DatetimeMetricType by lazy { DatetimeMetricType(
        CommonMetricData(category = "", name = "build_date", sendInPings=listOf("glean_client_info"), lifetime = Lifetime.APPLICATION, disabled = false), TimeUnit.SECOND
    ) }

    /**
     * Uses Lifetime.USER rather than APPLICATION, as do firstRunDate, seq and startTime. Changing
     * the lifetime here changes which store holds the value.
     */
    @get:JvmName("clientId")
    val clientId: UuidMetricType by lazy { UuidMetricType(
        CommonMetricData(category = "", name = "client_id", sendInPings=listOf("glean_client_info"), lifetime = Lifetime.USER, disabled = false)
    ) }

    @get:JvmName("deviceManufacturer")
    val deviceManufacturer: StringMetric by lazy { StringMetric(
        CommonMetricData(category = "", name = "device_manufacturer", sendInPings=listOf("glean_client_info"), lifetime = Lifetime.APPLICATION, disabled = false)
    ) }

    @get:JvmName("deviceModel")
    val deviceModel: StringMetric by lazy { StringMetric(
        CommonMetricData(category = "", name = "device_model", sendInPings=listOf("glean_client_info"), lifetime = Lifetime.APPLICATION, disabled = false)
    ) }

    /**
     * Only endTime and reason use Lifetime.PING, and both are sent in glean_internal_info.
     */
    @get:JvmName("endTime")
    val endTime: DatetimeMetricType by lazy { DatetimeMetricType(
        CommonMetricData(category = "", name = "end_time", sendInPings=listOf("glean_internal_info"), lifetime = Lifetime.PING, disabled = false), TimeUnit.MILLISECOND
    ) }

    @get:JvmName("experiments")
    val experiments: StringMetric by lazy { StringMetric(
        CommonMetricData(category = "", name = "experiments", sendInPings=listOf("glean_internal_info"), lifetime = Lifetime.APPLICATION, disabled = false)
    ) }

    /**
     * TimeUnit.DAY keeps only the date part, so two recordings on the same day give the same
     * value.
     */
    @get:JvmName("firstRunDate")
    val firstRunDate: DatetimeMetricType by lazy { DatetimeMetricType(
        CommonMetricData(category = "", name = "first_run_date", sendInPings=listOf("glean_client_info"), lifetime = Lifetime.USER, disabled = false), TimeUnit.DAY
    ) }

    @get:JvmName("locale")
    val locale: StringMetric by lazy { StringMetric(
        CommonMetricData(category = "", name = "locale", sendInPings=listOf("glean_client_info"), lifetime = Lifetime.APPLICATION, disabled = false)
    ) }

    @get:JvmName("os")
    val os: StringMetric by lazy { StringMetric(
        CommonMetricData(category = "", name = "os", sendInPings=listOf("glean_client_info"), lifetime = Lifetime.APPLICATION, disabled = false)
    ) }

    @get:JvmName("osVersion")
    val osVersion: StringMetric by lazy { StringMetric(
        CommonMetricData(category = "", name = "os_version", sendInPings=listOf("glean_client_info"), lifetime = Lifetime.APPLICATION, disabled = false)
    ) }

    @get:JvmName("reason")
    val reason: StringMetric by lazy { StringMetric(
        CommonMetricData(category = "", name = "reason", sendInPings=listOf("glean_internal_info"), lifetime = Lifetime.PING, disabled = false)
    ) }

    /**
     * The only counter in this object, with USER lifetime like startTime.
     */
    @get:JvmName("seq")
    val seq: CounterMetric by lazy { CounterMetric(
        CommonMetricData(category = "", name = "seq", sendInPings=listOf("glean_internal_info"), lifetime = Lifetime.USER, disabled = false)
    ) }

    @get:JvmName("startTime")
    val startTime: DatetimeMetricType by lazy { DatetimeMetricType(
        CommonMetricData(category = "", name = "start_time", sendInPings=listOf("glean_internal_info"), lifetime = Lifetime.USER, disabled = false), TimeUnit.MILLISECOND
    ) }

    @get:JvmName("telemetrySdkBuild")
    val telemetrySdkBuild: StringMetric by lazy { StringMetric(
        CommonMetricData(category = "", name = "telemetry_sdk_build", sendInPings=listOf("glean_internal_info"), lifetime = Lifetime.APPLICATION, disabled = false)
    ) }

    /**
     * The only QuantityMetric here, so this build number is an integer. androidSdkVersion is a
     * string instead.
     */
    @get:JvmName("windowsBuildNumber")
    val windowsBuildNumber: QuantityMetric by lazy { QuantityMetric(
        CommonMetricData(category = "", name = "windows_build_number", sendInPings=listOf("glean_client_info"), lifetime = Lifetime.APPLICATION, disabled = false)
    ) }

    /**
     * Declared as a StringMetric rather than a quantity, so any numeric SDK level must be turned
     * into text before it is recorded.
     */
    @get:JvmName("androidSdkVersion")
    val androidSdkVersion: StringMetric by lazy { StringMetric(
        CommonMetricData(category = "", name = "android_sdk_version", sendInPings=listOf("glean_client_info"), lifetime = Lifetime.APPLICATION, disabled = false)
    ) }
}
