// Stand-in for the telemetry SDK's uuid metric: the metric as declared.
package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData

class UuidMetricType(val meta: CommonMetricData)
