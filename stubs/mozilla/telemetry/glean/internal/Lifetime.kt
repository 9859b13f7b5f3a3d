// Stand-in for the telemetry SDK's metric lifetimes.
package mozilla.telemetry.glean.internal

/**
 * PING values are cleared once their ping is sent, APPLICATION values at restart, USER values
 * never.
 */
enum class Lifetime {
    PING,
    APPLICATION,
    USER,
}
