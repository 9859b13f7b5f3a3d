// Stand-in for the telemetry SDK's counter metric: the metric as declared.
package mozilla.telemetry.glean.internal

class CounterMetric(val meta: CommonMetricData)
