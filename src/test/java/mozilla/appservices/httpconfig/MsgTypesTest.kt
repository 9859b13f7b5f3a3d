/*
 * Round-trips the generated protobuf Request and Response messages through bytes, and checks
 * required-field and unknown-enum handling. request() returns an unbuilt builder with every field
 * set, so each test can clear one field before building.
 */
package mozilla.appservices.httpconfig

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.UninitializedMessageException
import mozilla.appservices.httpconfig.MsgTypes.Request
import mozilla.appservices.httpconfig.MsgTypes.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class MsgTypesTest {
    private fun request() = Request.newBuilder()
        .setMethod(Request.Method.PATCH)
        .setUrl("http://localhost/items?x=1")
        .setBody(ByteString.copyFromUtf8("{\"a\":1}"))
        .putHeaders("Content-Type", "application/json")
        .putHeaders("Accept", "*/*")
        .setFollowRedirects(true)
        .setUseCaches(false)
        .setConnectTimeoutSecs(10)
        .setReadTimeoutSecs(30)

    @Test
    fun requestWrittenAndParsedBack() {
        val request = request().build()
        val parsed = Request.parseFrom(request.toByteArray())
        assertEquals(request, parsed)
        assertEquals(Request.Method.PATCH, parsed.method)
        assertEquals("{\"a\":1}", parsed.body.toStringUtf8())
        assertEquals(mapOf("Content-Type" to "application/json", "Accept" to "*/*"), parsed.headersMap)
        // Presence is tracked apart from value: useCaches was set to false, yet hasUseCaches is
        // true.
        assertTrue(parsed.hasUseCaches())
        assertEquals(30, parsed.readTimeoutSecs)
    }

    @Test
    fun responseParsed() {
        val bytes = Response.newBuilder().setUrl("http://localhost/items").setStatus(404)
            .setBody(ByteString.copyFromUtf8("missing")).putHeaders("Retry-After", "5").build().toByteArray()
        val response = Response.parseFrom(bytes)
        assertEquals(404, response.status)
        assertEquals("missing", response.body.toStringUtf8())
        assertEquals("5", response.getHeadersOrThrow("Retry-After"))
        // An unset optional field reports false from its has method, while a set one reads back
        // after a round trip.
        assertFalse(response.hasExceptionMessage())
        assertEquals("offline", Response.parseFrom(Response.newBuilder().setExceptionMessage("offline").build().toByteArray()).exceptionMessage)
    }

    @Test
    fun requestMissingARequiredFieldIsRefused() {
        // build refuses a message with no URL. buildPartial skips that check, so the missing read
        // timeout is caught only when parseFrom reads the bytes back.
        assertThrows(UninitializedMessageException::class.java) { request().clearUrl().build() }
        val partial = request().clearReadTimeoutSecs().buildPartial().toByteArray()
        assertThrows(InvalidProtocolBufferException::class.java) { Request.parseFrom(partial) }
    }

    @Test
    fun unknownMethodNumberIsNoMethod() {
        assertNull(Request.Method.forNumber(99))
        // Field 1 (method) as varint 99, then every other field.
        val bytes = byteArrayOf(0x08, 99) + request().clearMethod().buildPartial().toByteArray()
        // The number 99 has no Method constant, so partial parsing leaves method unset. Strict
        // parsing then fails because method counts as missing.
        assertFalse(Request.parser().parsePartialFrom(bytes).hasMethod())
        assertThrows(InvalidProtocolBufferException::class.java) { Request.parseFrom(bytes) }
    }
}
