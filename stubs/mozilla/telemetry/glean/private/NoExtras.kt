// Stand-in for the telemetry SDK's extras of an event that carries none.
package mozilla.telemetry.glean.private

class NoExtras : EventExtras {
    override fun toExtraRecord() = emptyMap<String, String>()
}
