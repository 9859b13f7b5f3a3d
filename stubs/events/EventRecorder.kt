// Stand-in for the browser components' fact collector: keeps every recorded fact, in order.
package events

object EventRecorder {
    private val records = ArrayList<EventRecord>()

    @JvmStatic
    @Synchronized
    fun record(record: EventRecord) {
        records.add(record)
    }

    @JvmStatic
    @Synchronized
    fun recorded(): List<EventRecord> = records.toList()
}
