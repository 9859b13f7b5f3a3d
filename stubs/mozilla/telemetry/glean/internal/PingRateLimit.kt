// Stand-in for the telemetry SDK's ping rate limit, named by InternalConfiguration.
package mozilla.telemetry.glean.internal

class PingRateLimit
