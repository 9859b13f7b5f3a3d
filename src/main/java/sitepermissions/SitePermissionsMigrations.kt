package sitepermissions

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import permission.SitePermissions.Autoplay
import permission.SitePermissions.Status

/**
 * Version 1 stored origin, location, notification, microphone and saved_at; each later version
 * added one permission column, which existing rows get with its starting state.
 */
object SitePermissionsMigrations {
    private val converters = SitePermissionsConverters()

    fun migration1(): Migration = addColumn(1, "camera", converters.fromStatus(Status.NO_DECISION))

    fun migration2(): Migration = addColumn(2, "bluetooth", converters.fromStatus(Status.NO_DECISION))

    fun migration3(): Migration = addColumn(3, "local_storage", converters.fromStatus(Status.NO_DECISION))

    /**
     * Audible autoplay starts blocked and inaudible allowed, unlike the NO_DECISION of the status
     * columns.
     */
    fun migration4(): Migration = addColumn(4, "autoplay_audible", converters.fromAutoplay(Autoplay.BLOCKED))

    fun migration5(): Migration = addColumn(5, "autoplay_inaudible", converters.fromAutoplay(Autoplay.ALLOWED))

    fun migration6(): Migration = addColumn(6, "media_key_system_access", converters.fromStatus(Status.NO_DECISION))

    fun migration7(): Migration = addColumn(7, "cross_origin_storage_access", converters.fromStatus(Status.NO_DECISION))

    /**
     * Each migration takes version to version + 1, e.g. migration4 goes from 4 to 5.
     */
    private fun addColumn(version: Int, column: String, value: Int) = object : Migration(version, version + 1) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite needs a default to add a NOT NULL column; the rows then get the starting state.
            db.execSQL("ALTER TABLE site_permissions ADD COLUMN `$column` INTEGER NOT NULL DEFAULT 0")
            // Runs after the ALTER so every existing row gets the starting state instead of 0;
            // value is bound as a parameter.
            db.execSQL("UPDATE site_permissions SET `$column` = ?", arrayOf<Any>(value))
        }
    }
}
