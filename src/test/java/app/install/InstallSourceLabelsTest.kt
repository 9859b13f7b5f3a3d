/*
 * Checks the text that sourceLabel returns for the MANAGER and FROM_FILE install sources.
 */
package app.install

import extension.InstallSource
import org.junit.Assert.assertEquals
import org.junit.Test

class InstallSourceLabelsTest {
    @Test
    fun labelsEachInstallSource() {
        assertEquals("manager", InstallSource.MANAGER.sourceLabel())
        assertEquals("install-from-file", InstallSource.FROM_FILE.sourceLabel())
    }
}
