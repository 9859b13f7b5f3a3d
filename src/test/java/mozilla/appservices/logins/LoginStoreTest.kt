/*
 * Tests the encrypted login store on a database file in a temporary folder. The tests cover
 * adding, listing, lookup by id and by base domain, updates, use counts, deletes, reopening and
 * wiping. They also cover the errors for bad keys, invalid records and unknown ids. Every
 * encrypting call takes a base64 AES key, and a new one is generated for each test instance.
 */
package mozilla.appservices.logins

import java.io.File
import java.util.Base64
import javax.crypto.KeyGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginStoreTest {
    @get:Rule val tmp = TemporaryFolder()

    private val key = newKey()

    private fun newKey() = Base64.getEncoder().encodeToString(KeyGenerator.getInstance("AES").generateKey().encoded)

    /**
     * Only origin, username and password vary; the other fields stay fixed.
     */
    private fun entry(origin: String, username: String, password: String) =
        LoginEntry(origin, null, origin, "user", "pass", username, password)

    @Test
    fun savesFindsUpdatesTouchesDeletesAndReopensLogins() {
        val path = File(tmp.root, "logins.db").path
        val store = LoginStore(path)
        val alice = store.add(entry("https://example.com", "alice", "pw1"), key)
        val bob = store.add(entry("https://accounts.example.com", "bob", "pw2"), key)
        val carol = store.add(entry("https://example.org", "carol", "pw3"), key)
        assertEquals(listOf(alice, bob, carol), store.list())
        // The base-domain lookup also matches the subdomain entry, but not the login on the other
        // domain.
        assertEquals(listOf(alice, bob), store.getByBaseDomain("example.com"))
        assertEquals(bob, store.get(bob.id))

        val updated = store.update(alice.id, entry("https://example.com", "alice", "pw9"), key)
        assertEquals(alice.id, updated.id)
        store.touch(bob.id)
        val touched = store.get(bob.id)!!
        // touch raises the use count by exactly one and never moves the last-used time back.
        assertEquals(bob.timesUsed + 1, touched.timesUsed)
        assertTrue(touched.timeLastUsed >= bob.timeLastUsed)
        // Deleting reports true the first time and false for an id that is already gone.
        assertTrue(store.delete(carol.id))
        assertFalse(store.delete(carol.id))
        store.close()

        // Reopening the same path shows the changes were stored: the updated and touched logins
        // remain in that order, and the deleted one is gone.
        LoginStore(path).use { reopened ->
            assertEquals(listOf(updated, touched), reopened.list())
            // The lookup matches the saved login by origin and username although the password
            // differs, and returns it with the stored password.
            val found = reopened.findLoginToUpdate(entry("https://example.com", "alice", "new"), key)!!
            assertEquals(listOf(alice.id, "alice", "pw9"), listOf(found.id, found.username, found.password))
            reopened.wipeLocal()
            assertEquals(emptyList<EncryptedLogin>(), reopened.list())
        }
    }

    @Test
    fun refusesWrongKeyInvalidRecordAndUnknownId() {
        LoginStore(File(tmp.root, "logins.db").path).use { store ->
            val saved = store.add(entry("https://example.com", "alice", "pw1"), key)
            assertThrows(LoginsApiException.IncorrectKey::class.java) {
                store.add(entry("https://example.org", "bob", "pw2"), newKey())
            }
            // Each malformed key string is refused as IncorrectKey by add, update and the update
            // lookup alike.
            for (malformed in listOf("", "not a key!")) {
                assertThrows(LoginsApiException.IncorrectKey::class.java) { store.add(entry("https://example.org", "bob", "pw2"), malformed) }
                assertThrows(LoginsApiException.IncorrectKey::class.java) { store.update(saved.id, entry("https://example.com", "alice", "pw2"), malformed) }
                assertThrows(LoginsApiException.IncorrectKey::class.java) { store.findLoginToUpdate(entry("https://example.com", "alice", "pw2"), malformed) }
            }
            assertThrows(LoginsApiException.InvalidRecord::class.java) {
                store.add(entry("https://example.org", "bob", ""), key)
            }
            assertThrows(LoginsApiException.NoSuchRecord::class.java) {
                store.update("unknown", entry("https://example.org", "bob", "pw2"), key)
            }
            // The refused calls left nothing behind, and only the first login is stored.
            assertEquals(listOf(saved), store.list())
        }
    }
}
