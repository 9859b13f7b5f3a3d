/*
 * Round-trips remote-settings values through their generated converters. A response with nested
 * JSON and edge-case numbers, three server configs, and an object handle are each lowered and
 * lifted back, or written and read back. Error buffers built by hand check that each Int tag lifts
 * to its own exception case.
 */
package mozilla.appservices.remotesettings

import com.sun.jna.Pointer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RemoteSettingsConvertersTest {
    // JSONObject has no equals: records compare by their JSON text.
    private val noFields = JSONObject()
    /**
     * Replacing fields with the one shared noFields instance lets data-class equality compare the
     * other fields. The pair's second half carries the fields as text.
     */
    private fun RemoteSettingsRecord.plain() = copy(fields = noFields) to fields.toString()

    @Test
    fun responseAndConfigRoundTrip() {
        val attachment = Attachment("a.png", "image/png", "main/a.png", "abc123", 4096UL)
        val response = RemoteSettingsResponse(
            listOf(
                RemoteSettingsRecord("r1", 1700000000123UL, false, attachment,
                    JSONObject("""{"name":"caf\u00e9","nested":{"list":[1,true,"x"]}}""")),
                RemoteSettingsRecord("r2", ULong.MAX_VALUE, true, null, JSONObject()),
            ),
            1700000000999UL,
        )
        val back = FfiConverterTypeRemoteSettingsResponse.lift(FfiConverterTypeRemoteSettingsResponse.lower(response))
        assertEquals(response.lastModified, back.lastModified)
        assertEquals(response.records.map { it.plain() }, back.records.map { it.plain() })

        for (config in listOf(
            RemoteSettingsConfig("main", "bucket", null, RemoteSettingsServer.Custom("http://localhost:8888/v1")),
            RemoteSettingsConfig("main", null, "http://localhost/v1", RemoteSettingsServer.Stage),
            RemoteSettingsConfig("main", null, null, null),
        )) {
            assertEquals(config, FfiConverterTypeRemoteSettingsConfig.lift(FfiConverterTypeRemoteSettingsConfig.lower(config)))
        }

        val client = RemoteSettings(Pointer(42))
        val buf = java.nio.ByteBuffer.allocate(8)
        FfiConverterTypeRemoteSettings.write(client, buf)
        // flip moves the position back to 0, so read starts at the 8 bytes that write just stored.
        buf.flip()
        assertEquals(Pointer(42), FfiConverterTypeRemoteSettings.read(buf).uniffiClonePointer())
    }

    // The native side writes an error as its Int tag and its message.
    private fun errorBuffer(tag: Int, message: String) = RustBuffer.alloc(4UL + 4UL + message.length.toULong()).also {
        // 4 bytes hold the tag and 4 hold the string's length prefix. These messages are ASCII, so
        // their character count equals their byte count.
        val buf = it.asByteBuffer()!!
        buf.putInt(tag)
        FfiConverterString.write(message, buf)
    }

    @Test
    fun errorBufferLiftsToItsCase() {
        val cases = listOf(
            RemoteSettingsException.JsonException::class.java,
            RemoteSettingsException.FileException::class.java,
            RemoteSettingsException.RequestException::class.java,
            RemoteSettingsException.UrlParsingException::class.java,
            RemoteSettingsException.BackoffException::class.java,
            RemoteSettingsException.ResponseException::class.java,
            RemoteSettingsException.AttachmentsUnsupportedException::class.java,
            RemoteSettingsException.ConfigException::class.java,
        )
        // The tags start at 1, so list index i is written as tag i + 1.
        cases.forEachIndexed { i, case ->
            val error = FfiConverterTypeRemoteSettingsError.lift(errorBuffer(i + 1, "failure $i"))
            assertTrue(case.isInstance(error))
            assertEquals("failure $i", error.message)
        }
        // Tag 9 is one past the eight cases and lifts to no exception case, so it throws.
        assertThrows(RuntimeException::class.java) { FfiConverterTypeRemoteSettingsError.lift(errorBuffer(9, "x")) }
    }
}
