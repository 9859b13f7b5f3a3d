// Stand-in for the telemetry SDK's common metric data: what every metric is declared with.
package mozilla.telemetry.glean.internal

/**
 * A metric's identity: its category and name, the pings it is sent in, how long its value lives,
 * and whether recording is off.
 */
data class CommonMetricData(
    var category: String,
    var name: String,
    var sendInPings: List<String>,
    var lifetime: Lifetime,
    var disabled: Boolean
)
