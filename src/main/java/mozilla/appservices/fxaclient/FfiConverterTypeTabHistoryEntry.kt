/*
 * Serializes a TabHistoryEntry as its title, then its URL, both length-prefixed strings.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeTabHistoryEntry : FfiConverterRustBuffer<TabHistoryEntry> {
    override fun read(buf: ByteBuffer): TabHistoryEntry {
        return TabHistoryEntry(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * For title "Home" and url "a.b", the estimate is (4 + 12) + (4 + 9) = 29 bytes.
     */
    override fun allocationSize(value: TabHistoryEntry) = (
            FfiConverterString.allocationSize(value.title) +
            FfiConverterString.allocationSize(value.url)
    )

    override fun write(value: TabHistoryEntry, buf: ByteBuffer) {
            FfiConverterString.write(value.title, buf)
            FfiConverterString.write(value.url, buf)
    }
}
