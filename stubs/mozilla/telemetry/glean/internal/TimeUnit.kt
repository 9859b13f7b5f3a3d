// Stand-in for the telemetry SDK's time units: the resolution a datetime metric keeps.
package mozilla.telemetry.glean.internal

/**
 * Glean also has NANOSECOND, MICROSECOND, MINUTE and HOUR.
 */
enum class TimeUnit {
    MILLISECOND,
    SECOND,
    DAY,
}
