// Stand-in for the telemetry SDK's labeled metric: the metric as declared, with its labels and the
// metric each label records into.
package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.Lifetime

class LabeledMetricType<T>(
    val category: String,
    val name: String,
    val sendInPings: List<String>,
    val lifetime: Lifetime,
    val disabled: Boolean,
    val labels: Set<String>,
    val subMetric: T
)
