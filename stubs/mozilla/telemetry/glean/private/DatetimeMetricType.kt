// Stand-in for the telemetry SDK's datetime metric: the metric as declared, with the time unit it
// keeps.
package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.TimeUnit

class DatetimeMetricType(val meta: CommonMetricData, val timeUnit: TimeUnit)
