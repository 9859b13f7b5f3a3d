/*
 * Implements the site permissions Room database: it creates, validates and opens the single
 * site_permissions table and hands out one lazily built SitePermissionsDaoImpl. createOpenHelper
 * wraps a RoomOpenHelper delegate at schema version 8. Its callbacks create or drop the tables,
 * pass lifecycle events on to registered callbacks, and compare the table on disk with the
 * expected column set. The invalidation tracker watches that same table. clearAllTables empties
 * the table and then compacts the file. No type converters, auto-migrations or auto-migration
 * specs are registered.
 */
package mozilla.components.feature.sitepermissions.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import sitepermissions.SitePermissionsDao

public class SitePermissionsDatabase_Impl : SitePermissionsDatabase() {
    /**
     * The DAO is built on first request and then reused, so every caller shares its prepared
     * statement holders.
     */
    private val daoLazy: Lazy<SitePermissionsDao> = lazy {
        SitePermissionsDaoImpl(this)
    }

    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // 8 is the schema version. A file stored at a lower version is upgraded through the
        // migrations configured on the builder.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(8) {
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                // origin is TEXT NOT NULL and is the primary key. The DAO's OR ABORT insert
                // collides on this key, and its delete, update and findByOrigin all match on it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `site_permissions` (`origin` TEXT NOT NULL, `location` INTEGER NOT NULL, `notification` INTEGER NOT NULL, `microphone` INTEGER NOT NULL, `camera` INTEGER NOT NULL, `bluetooth` INTEGER NOT NULL, `local_storage` INTEGER NOT NULL, `autoplay_audible` INTEGER NOT NULL, `autoplay_inaudible` INTEGER NOT NULL, `media_key_system_access` INTEGER NOT NULL, `cross_origin_storage_access` INTEGER NOT NULL, `saved_at` INTEGER NOT NULL, PRIMARY KEY(`origin`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Stores the schema identity value that Room checks on later opens. INSERT OR
                // REPLACE keeps this as a single row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a4391f9f5b2a6448070c7f5cefb1b086')")
            }

            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                // The table is dropped first, and registered callbacks are told about the
                // destructive migration afterwards.
                db.execSQL("DROP TABLE IF EXISTS `site_permissions`")
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            public override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            public override fun onOpen(db: SupportSQLiteDatabase) {
                // Records the open connection and sets up invalidation tracking before user
                // callbacks run, so those callbacks see a tracked database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Removes any full-text-search sync triggers before migrations run.
                dropFtsSyncTriggers(db)
            }

            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Expected schema: twelve NOT NULL columns, with origin at primary-key position 1,
                // every other column at 0, and none with a default value.
                val _columnsSitePermissions: HashMap<String, TableInfo.Column> = HashMap(12)
                _columnsSitePermissions.put("origin", TableInfo.Column("origin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSitePermissions.put("location", TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSitePermissions.put("notification", TableInfo.Column("notification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSitePermissions.put("microphone", TableInfo.Column("microphone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSitePermissions.put("camera", TableInfo.Column("camera", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSitePermissions.put("bluetooth", TableInfo.Column("bluetooth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSitePermissions.put("local_storage", TableInfo.Column("local_storage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSitePermissions.put("autoplay_audible", TableInfo.Column("autoplay_audible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSitePermissions.put("autoplay_inaudible", TableInfo.Column("autoplay_inaudible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSitePermissions.put("media_key_system_access", TableInfo.Column("media_key_system_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSitePermissions.put("cross_origin_storage_access", TableInfo.Column("cross_origin_storage_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSitePermissions.put("saved_at", TableInfo.Column("saved_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSitePermissions: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesSitePermissions: HashSet<TableInfo.Index> = HashSet(0)
                val _infoSitePermissions: TableInfo = TableInfo("site_permissions", _columnsSitePermissions, _foreignKeysSitePermissions, _indicesSitePermissions)
                val _existingSitePermissions: TableInfo = TableInfo.read(db, "site_permissions")
                // Any difference in columns, types, nullability, key position, foreign keys or
                // indices fails validation. The message includes both the expected and the found
                // table description.
                if (!_infoSitePermissions.equals(_existingSitePermissions)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "site_permissions(mozilla.components.feature.sitepermissions.db.SitePermissionsEntity).\n Expected:\n" +
                            _infoSitePermissions + "\n Found:\n" + _existingSitePermissions)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "a4391f9f5b2a6448070c7f5cefb1b086", "4c6be5d068cee53d0c17060a48822ab3")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        // The helper factory from the configuration chooses the SQLite implementation; this method
        // supplies only the file name and the open callback.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        // There are no shadow tables or views, so site_permissions is the only table whose writes
        // notify observers.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "site_permissions")
    }

    /**
     * Refuses to run on the main thread and deletes every row inside a transaction. It then forces
     * a full WAL checkpoint and runs VACUUM so the freed space leaves the file.
     */
    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `site_permissions`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        // Maps the DAO interface to the empty converter list that SitePermissionsDaoImpl reports.
        _typeConvertersMap.put(SitePermissionsDao::class.java, SitePermissionsDaoImpl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Every call returns the same DAO instance held by daoLazy.
     */
    public override fun sitePermissionsDao(): SitePermissionsDao = daoLazy.value
}
