// Stand-in for the telemetry SDK's quantity metric: the metric as declared.
package mozilla.telemetry.glean.internal

class QuantityMetric(val meta: CommonMetricData)
