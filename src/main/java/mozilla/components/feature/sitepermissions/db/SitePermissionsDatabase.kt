/*
 * Declares the Room database that hands out the site permissions DAO, and keeps one shared
 * instance of it for the whole process.
 */
package mozilla.components.feature.sitepermissions.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import sitepermissions.SitePermissionsDao
import sitepermissions.SitePermissionsMigrations

/**
 * Database for storing and managing SitePermissions objects
 */
abstract class SitePermissionsDatabase : RoomDatabase() {
    abstract fun sitePermissionsDao(): SitePermissionsDao

    companion object {
        @Volatile
        private var instance: SitePermissionsDatabase? = null

        /**
         * Returns the shared database, building it with all migrations on first use.
         */
        @Synchronized
        fun getDatabase(context: Context): SitePermissionsDatabase {
            // Once an instance exists, later calls return it and ignore the context they pass.
            val databaseFromInstance = instance
            if (databaseFromInstance != null) {
                return databaseFromInstance
            }

            val databaseFromCompanionInstance = Room.databaseBuilder(
                context, SitePermissionsDatabase::class.java, "site_permissions_database").let {
                // Room chains these seven migrations to upgrade an existing file. Without a chain
                // that reaches the current version, and with no destructive fallback configured,
                // opening the database fails.
                it.addMigrations(SitePermissionsMigrations.migration1())
                it.addMigrations(SitePermissionsMigrations.migration2())
                it.addMigrations(SitePermissionsMigrations.migration3())
                it.addMigrations(SitePermissionsMigrations.migration4())
                it.addMigrations(SitePermissionsMigrations.migration5())
                it.addMigrations(SitePermissionsMigrations.migration6())
                it.addMigrations(SitePermissionsMigrations.migration7())
                it.build()
            }

            instance = databaseFromCompanionInstance
            return databaseFromCompanionInstance
        }
    }
}
