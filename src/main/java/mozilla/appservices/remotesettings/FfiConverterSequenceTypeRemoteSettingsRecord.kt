/*
 * Moves a list of RemoteSettingsRecord through a RustBuffer, each record read and written in turn
 * by FfiConverterTypeRemoteSettingsRecord, so order is kept.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

/**
 * A 4-byte record count followed by the records back to back.
 */
public object FfiConverterSequenceTypeRemoteSettingsRecord: FfiConverterRustBuffer<List<RemoteSettingsRecord>> {
    override fun read(buf: ByteBuffer): List<RemoteSettingsRecord> {
        // The count is a signed 4-byte int; a negative count makes the List constructor throw.
        val len = buf.getInt()
        return List<RemoteSettingsRecord>(len) {
            FfiConverterTypeRemoteSettingsRecord.read(buf)
        }
    }

    override fun allocationSize(value: List<RemoteSettingsRecord>): ULong {
        val sizeForLength = 4UL
        // The bound is 4 plus each record's bound; an empty list takes just the 4 count bytes.
        val sizeForItems = value.map { FfiConverterTypeRemoteSettingsRecord.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RemoteSettingsRecord>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRemoteSettingsRecord.write(it, buf)
        }
    }
}
