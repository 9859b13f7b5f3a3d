// Stand-in for the telemetry SDK's boolean metric object: a handle on the native metric.
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

/**
 * One label's metric of a [LabeledBoolean], as handed out by the native library.
 */
class BooleanMetric(val pointer: Pointer)
