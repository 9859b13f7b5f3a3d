// Stand-in for the telemetry SDK's event extras: an event's extra values by key.
package mozilla.telemetry.glean.private

interface EventExtras {
    fun toExtraRecord(): Map<String, String>
}
