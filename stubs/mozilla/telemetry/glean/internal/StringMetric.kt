// Stand-in for the telemetry SDK's string metric: the metric as declared.
package mozilla.telemetry.glean.internal

class StringMetric(val meta: CommonMetricData)
