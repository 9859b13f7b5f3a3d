// Stand-in for the telemetry SDK's recording error types.
package mozilla.telemetry.glean.internal

/**
 * Glean also has INVALID_VALUE, INVALID_STATE and INVALID_OVERFLOW.
 */
enum class ErrorType {
    // A label outside the labels the metric was given.
    INVALID_LABEL,
}
