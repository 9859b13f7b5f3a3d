/*
 * Bundles the initialization settings in one mutable data class; maxEvents, logLevel, rateLimit
 * and experimentationId are nullable, and every other field must be supplied.
 */
package mozilla.telemetry.glean.internal

/**
 * Configuration details for Glean to use on initialization.
 */
data class InternalConfiguration (
    var dataPath: String,
    var applicationId: String,
    var languageBindingName: String,
    var uploadEnabled: Boolean,
    var maxEvents: UInt?,
    var delayPingLifetimeIo: Boolean,
    var appBuild: String,
    var useCoreMps: Boolean,
    var trimDataToRegisteredPings: Boolean,
    var logLevel: LevelFilter?,
    var rateLimit: PingRateLimit?,
    var enableEventTimestamps: Boolean,
    var experimentationId: String?,
    var enableInternalPings: Boolean
) {
    /**
     * Empty, but lets extension functions be declared on the type's companion.
     */
    companion object

}
