package mozilla.appservices.syncmanager

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * Bytes owned by the native library: capacity bytes at data, of which the first len are in use.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * The layout follows FieldOrder, so these three fields must keep matching the native struct.
     */
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
}
