/*
 * Converts SendTabPayload records to and from a byte buffer: the sequence of tab history entries
 * first, then flowId and streamId as strings. There is no tag, so the size is the sum of the three
 * fields' sizes.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeSendTabPayload : FfiConverterRustBuffer<SendTabPayload> {
    /**
     * flowId is read before streamId, matching write.
     */
    override fun read(buf: ByteBuffer): SendTabPayload {
        return SendTabPayload(
            FfiConverterSequenceTypeTabHistoryEntry.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: SendTabPayload) = (
            FfiConverterSequenceTypeTabHistoryEntry.allocationSize(value.entries) +
            FfiConverterString.allocationSize(value.flowId) +
            FfiConverterString.allocationSize(value.streamId)
    )

    override fun write(value: SendTabPayload, buf: ByteBuffer) {
            FfiConverterSequenceTypeTabHistoryEntry.write(value.entries, buf)
            FfiConverterString.write(value.flowId, buf)
            FfiConverterString.write(value.streamId, buf)
    }
}
