/*
 * Carries a JSONObject as its string text: lower, write and allocationSize use toString(), and
 * lift and read parse the text back, throwing JSONException on malformed input.
 */
package mozilla.appservices.remotesettings

import org.json.JSONException
import org.json.JSONObject
import java.nio.ByteBuffer

public object FfiConverterTypeRsJsonObject: FfiConverter<JSONObject, RustBuffer.ByValue> {
    @Throws(JSONException::class)
    override fun lift(value: RustBuffer.ByValue): JSONObject {
        return JSONObject(FfiConverterString.lift(value))
    }

    override fun read(buf: ByteBuffer): JSONObject {
        return JSONObject(FfiConverterString.read(buf))
    }

    override fun lower(value: JSONObject): RustBuffer.ByValue {
        return FfiConverterString.lower(value.toString())
    }

    /**
     * The text is rebuilt here and again in write, so the size only matches if the object is
     * unchanged between the two calls.
     */
    override fun allocationSize(value: JSONObject) = FfiConverterString.allocationSize(value.toString())

    override fun write(value: JSONObject, buf: ByteBuffer) {
        FfiConverterString.write(value.toString(), buf)
    }
}
