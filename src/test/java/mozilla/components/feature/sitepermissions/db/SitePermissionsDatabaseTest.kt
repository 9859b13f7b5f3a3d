/*
 * Tests the Room database of site permissions on Robolectric: inserting, updating, finding and
 * deleting rows by origin, and opening a version-1 file that was built by hand. Before each test,
 * reflection closes and clears the database that getDatabase cached for the process. Every DAO
 * call runs on a worker thread through offMain, and its result or exception is carried back to the
 * test thread.
 */
package mozilla.components.feature.sitepermissions.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import permission.SitePermissions.Autoplay
import permission.SitePermissions.Status
import sitepermissions.SitePermissionsEntity
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SitePermissionsDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    // getDatabase keeps one database per process: drop the last test's so each opens its own file.
    @Before
    fun forgetDatabase() {
        // The private static field is read and written through reflection, since the database
        // class gives no way to reset it.
        val field = SitePermissionsDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as SitePermissionsDatabase?)?.close()
        field.set(null, null)
    }

    // Room refuses queries on the main thread, which is Robolectric's test thread.
    private fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        // runCatching stores an exception raised on the worker thread, and getOrThrow throws it
        // again on the test thread after join.
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    /**
     * Only the origin and the camera status vary between rows. Every other column has a fixed
     * value and savedAt is 1000.
     */
    private fun entity(origin: String, camera: Status) = SitePermissionsEntity(
        origin, Status.ALLOWED, Status.BLOCKED, Status.NO_DECISION, camera, Status.NO_DECISION,
        Status.ALLOWED, Autoplay.BLOCKED, Autoplay.ALLOWED, Status.BLOCKED, Status.NO_DECISION, 1000L,
    )

    @Test
    fun savesUpdatesAndFindsByOrigin() {
        val dao = SitePermissionsDatabase.getDatabase(context).sitePermissionsDao()
        val mozilla = entity("https://mozilla.org", Status.NO_DECISION)
        val example = entity("https://example.com", Status.BLOCKED)
        offMain { dao.insertAndReturnId(mozilla); dao.insertAndReturnId(example) }
        assertEquals(mozilla, offMain { dao.findByOrigin("https://mozilla.org") })

        // This changes a Status column, an Autoplay column and savedAt together, so the update has
        // to store all three kinds.
        val changed = mozilla.copy(camera = Status.ALLOWED, autoplayAudible = Autoplay.ALLOWED, savedAt = 2000L)
        offMain { dao.update(changed) }
        assertEquals(changed, offMain { dao.findByOrigin("https://mozilla.org") })
        assertEquals(example, offMain { dao.findByOrigin("https://example.com") })
        // An origin with no row gives null, not an exception.
        assertNull(offMain { dao.findByOrigin("https://unknown.org") })
    }

    @Test
    fun deletesOneOriginThenAll() {
        val dao = SitePermissionsDatabase.getDatabase(context).sitePermissionsDao()
        val origins = listOf("https://mozilla.org", "https://example.com", "https://example.org")
        offMain { origins.forEach { dao.insertAndReturnId(entity(it, Status.BLOCKED)) } }

        // Only the origin picks the row: the other fields of the passed entity differ.
        offMain { dao.delete(entity("https://example.com", Status.ALLOWED)) }
        assertNull(offMain { dao.findByOrigin("https://example.com") })
        assertEquals(entity("https://mozilla.org", Status.BLOCKED), offMain { dao.findByOrigin("https://mozilla.org") })
        assertEquals(entity("https://example.org", Status.BLOCKED), offMain { dao.findByOrigin("https://example.org") })

        offMain { dao.deleteAll() }
        assertEquals(listOf(null, null, null), offMain { origins.map { dao.findByOrigin(it) } })
    }

    @Test
    fun migratesVersion1FileKeepingRows() {
        // The databases directory may not exist yet in a fresh environment, so it is created
        // first.
        val file = context.getDatabasePath("site_permissions_database").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL(
                "CREATE TABLE site_permissions (origin TEXT NOT NULL, location INTEGER NOT NULL, " +
                    "notification INTEGER NOT NULL, microphone INTEGER NOT NULL, saved_at INTEGER NOT NULL, " +
                    "PRIMARY KEY(origin))",
            )
            // The expected entity below reads 1 as ALLOWED, -1 as BLOCKED and 0 as NO_DECISION for
            // location, notification and microphone.
            db.execSQL("INSERT INTO site_permissions VALUES (?, ?, ?, ?, ?)", arrayOf<Any>("https://mozilla.org", 1, -1, 0, 1000L))
            // Marking the file as version 1 makes the getDatabase call below migrate the existing
            // file instead of creating a new one.
            db.version = 1
        }

        val dao = SitePermissionsDatabase.getDatabase(context).sitePermissionsDao()
        // Columns that version 1 lacked come out as NO_DECISION, and the two autoplay columns come
        // out as BLOCKED and ALLOWED.
        val expected = SitePermissionsEntity(
            "https://mozilla.org", Status.ALLOWED, Status.BLOCKED, Status.NO_DECISION, Status.NO_DECISION,
            Status.NO_DECISION, Status.NO_DECISION, Autoplay.BLOCKED, Autoplay.ALLOWED, Status.NO_DECISION,
            Status.NO_DECISION, 1000L,
        )
        assertEquals(expected, offMain { dao.findByOrigin("https://mozilla.org") })
        // After opening, the file reports version 8, so the migrations reached that version with
        // the row kept.
        assertEquals(8, offMain { SitePermissionsDatabase.getDatabase(context).openHelper.readableDatabase.version })
    }
}
