// Stand-in for the telemetry SDK's log level filter, named by InternalConfiguration.
package mozilla.telemetry.glean.internal

/**
 * Has no levels, unlike Glean's OFF through TRACE.
 */
enum class LevelFilter
