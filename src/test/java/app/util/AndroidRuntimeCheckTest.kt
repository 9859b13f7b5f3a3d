/*
 * Checks that isAndroidRuntime is true when java.runtime.name reads "Android Runtime" and false
 * for another name or a missing property. It also checks that an instance keeps the answer from
 * its first check.
 */
package app.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AndroidRuntimeCheckTest {
    @Test
    fun answersFromTheRuntimeNameOnceAndCaches() {
        // The saved value is put back, or cleared if it was unset, so later tests in this JVM see
        // the property unchanged.
        val saved = System.getProperty("java.runtime.name")
        try {
            System.setProperty("java.runtime.name", "OpenJDK Runtime Environment")
            val jvm = AndroidRuntimeCheck()
            assertFalse(jvm.isAndroidRuntime())
            System.setProperty("java.runtime.name", "Android Runtime")
            assertTrue(AndroidRuntimeCheck().isAndroidRuntime())
            // jvm answered false before the property changed and still does, showing the cached
            // result.
            assertFalse(jvm.isAndroidRuntime())
            System.clearProperty("java.runtime.name")
            assertFalse(AndroidRuntimeCheck().isAndroidRuntime())
        } finally {
            if (saved == null) System.clearProperty("java.runtime.name") else System.setProperty("java.runtime.name", saved)
        }
    }
}
