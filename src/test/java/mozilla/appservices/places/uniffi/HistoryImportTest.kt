/*
 * Builds a three-row SQLite history table in a temporary folder, imports it into a fresh places
 * database with placesHistoryImportFromIos, and then checks the import counts, the visits that
 * arrived, what the next history sync sends out and the error raised for a file that does not
 * exist. The import runs on a read-write connection, and the sync goes through the API object that
 * created that connection.
 */
package mozilla.appservices.places.uniffi

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryImportTest {
    @get:Rule val dir = TemporaryFolder()

    @Test
    fun importsVisitsFromAnIosHistoryDatabase() {
        val ios = dir.root.resolve("browser.db")
        val file = SQLiteDatabase.openOrCreateDatabase(ios, null)
        file.execSQL("CREATE TABLE history (url TEXT, title TEXT, visit_time INTEGER)")
        // The rows cover a titled visit, an untitled visit that keeps a null title after import,
        // and a row whose URL does not parse.
        for (row in listOf(arrayOf("https://one.example/", "One", 1000), arrayOf("https://two.example/", null, 5000), arrayOf("not a url", "Bad", 2000))) {
            file.execSQL("INSERT INTO history VALUES (?, ?, ?)", row)
        }
        file.close()
        // dir.newFile() creates an empty file, and placesApiNew opens that file as the target
        // database.
        val api = placesApiNew(dir.newFile().path)
        val conn = api.newConnection(ConnectionType.READ_WRITE)
        conn.newInterruptHandle().interrupt() // stops work in progress only

        // The expected 3, 2 and 1 match the three rows, the two with valid URLs and the one
        // without. Only the 5000 visit is later than the 3000 passed here, so the history sync
        // below sends out one record.
        assertEquals(HistoryMigrationResult(3u, 2u, 1u), conn.placesHistoryImportFromIos(ios.path, 3000))
        assertEquals(listOf("https://one.example/" to "One", "https://two.example/" to null),
            conn.getVisitInfos(0, Long.MAX_VALUE, 0).map { it.url to it.title })
        // Visits after the last sync go up on the next one.
        assertEquals("""{"engine":"history","outgoing":1,"incoming":0}""", api.historySync("kid", "token", "key", "http://localhost/"))
        // Naming a file that is not there fails with UnexpectedPlacesException instead of
        // returning an empty result.
        assertThrows(PlacesApiException.UnexpectedPlacesException::class.java) {
            conn.placesHistoryImportFromIos(dir.root.resolve("missing.db").path, 0)
        }
    }
}
