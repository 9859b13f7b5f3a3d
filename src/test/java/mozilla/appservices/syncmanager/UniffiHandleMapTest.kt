/*
 * Checks two kinds of generated plumbing: the handle map that gives out, looks up and takes back
 * Long handles for stored values, and uniffiSetValue on the foreign-future structs. uniffiSetValue
 * copies the return value and the call status from another struct of the same kind.
 */
package mozilla.appservices.syncmanager

import com.sun.jna.Pointer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class UniffiHandleMapTest {
    @Test
    fun handlesInsertedGotAndRemoved() {
        val map = UniffiHandleMap<String>()
        val first = map.insert("first")
        val second = map.insert("second")
        // Each insert gets its own handle, even while earlier values are still stored.
        assertNotEquals(first, second)
        assertEquals("second", map.get(second))
        assertEquals("first", map.remove(first))
        assertEquals(1, map.size)
        // Once removed, a handle fails on get and on a second remove, just as a handle that was
        // never given out does.
        assertThrows(InternalException::class.java) { map.get(first) }
        assertThrows(InternalException::class.java) { map.remove(first) }
        assertThrows(InternalException::class.java) { map.get(second + 100) }
    }

    @Test
    fun setValueCopiesReturnValueAndStatus() {
        val status = UniffiRustCallStatus.ByValue().apply { code = 1 }
        val u64 = UniffiForeignFutureStructU64()
        u64.uniffiSetValue(UniffiForeignFutureStructU64(-5L, status))
        assertEquals(-5L, u64.returnValue)
        // assertSame shows that the status object itself ends up in the field, not an equal copy.
        assertSame(status, u64.callStatus)

        val buffer = RustBuffer.ByValue().apply { len = 3 }
        val rb = UniffiForeignFutureStructRustBuffer()
        rb.uniffiSetValue(UniffiForeignFutureStructRustBuffer(buffer, status))
        assertSame(buffer, rb.returnValue)

        val ptr = UniffiForeignFutureStructPointer(Pointer(1), UniffiRustCallStatus.ByValue())
        // The Pointer(1) set at construction is replaced by the incoming Pointer(7).
        ptr.uniffiSetValue(UniffiForeignFutureStructPointer(Pointer(7), status))
        assertEquals(Pointer(7), ptr.returnValue)

        val void = UniffiForeignFutureStructVoid()
        void.uniffiSetValue(UniffiForeignFutureStructVoid(status))
        assertSame(status, void.callStatus)
    }
}
