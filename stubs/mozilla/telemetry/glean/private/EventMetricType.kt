// Stand-in for the telemetry SDK's event metric: the metric as declared, with the extra keys its
// events may carry.
package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData

class EventMetricType<ExtraObject : EventExtras>(val meta: CommonMetricData, val allowedExtraKeys: List<String>)
