package mozilla.appservices.syncmanager

import com.sun.jna.Structure

/**
 * Filled in by every native call: code 0 is success, 1 an error described by error_buf, 2 a panic.
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    /**
     * Zero reads as success until the native side writes a code.
     */
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue : UniffiRustCallStatus(), Structure.ByValue
}
