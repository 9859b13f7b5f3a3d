/*
 * Reads and writes SitePermissionsEntity rows in the site_permissions table through Room, with
 * each row keyed by its origin. The constructor builds four reusable statement holders against the
 * given RoomDatabase: an insert, a delete by origin, a full-row update by origin and an
 * unconditional delete-all. Each write method runs one of these holders inside its own transaction
 * on __db. Status and Autoplay fields are stored as integers through one shared
 * SitePermissionsConverters instance: they are widened to Long when bound, and findByOrigin reads
 * them back with getInt to rebuild an entity. Every public method first asserts that it is not
 * running inside a suspending Room transaction.
 */
package mozilla.components.feature.sitepermissions.db

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import permission.SitePermissions.Autoplay
import permission.SitePermissions.Status
import sitepermissions.SitePermissionsConverters
import sitepermissions.SitePermissionsDao
import sitepermissions.SitePermissionsEntity

/**
 * All adapters, the shared statement and every query run against the RoomDatabase passed in here.
 * The companion reports no converters that must be supplied from outside, because
 * SitePermissionsConverters is created inside this class.
 */
public class SitePermissionsDaoImpl(
    __db: RoomDatabase,
) : SitePermissionsDao {
    private val __db: RoomDatabase

    /**
     * One converter instance serves every bind and every read. The order of the converter calls in
     * each bind method must match the column order in that method's SQL.
     */
    private val __sitePermissionsConverters: SitePermissionsConverters = SitePermissionsConverters()

    /**
     * The insert uses OR ABORT. Because origin is the table's primary key, inserting an origin
     * that already exists fails instead of replacing the stored row.
     */
    private val __insertionAdapterOfSitePermissionsEntity: EntityInsertionAdapter<SitePermissionsEntity>

    /**
     * Deletes by origin alone, so the other fields of the entity passed in have no effect on which
     * row is removed.
     */
    private val __deletionAdapterOfSitePermissionsEntity: EntityDeletionOrUpdateAdapter<SitePermissionsEntity>

    /**
     * Rewrites all twelve columns of the row whose origin matches the entity's origin.
     */
    private val __updateAdapterOfSitePermissionsEntity: EntityDeletionOrUpdateAdapter<SitePermissionsEntity>

    /**
     * Holds the delete-all statement so that repeated deleteAll calls can share one compiled
     * statement through acquire and release.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    init {
        this.__db = __db
        // Placeholders 1 to 12 follow the column list in order, and bind fills them in that same
        // order.
        this.__insertionAdapterOfSitePermissionsEntity = object : EntityInsertionAdapter<SitePermissionsEntity>(__db) {
            protected override fun createQuery(): String = "INSERT OR ABORT INTO `site_permissions` (`origin`,`location`,`notification`,`microphone`,`camera`,`bluetooth`,`local_storage`,`autoplay_audible`,`autoplay_inaudible`,`media_key_system_access`,`cross_origin_storage_access`,`saved_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: SitePermissionsEntity) {
                statement.bindString(1, entity.origin)
                // fromStatus turns each Status into an Int, which is widened to Long for bindLong.
                statement.bindLong(2, __sitePermissionsConverters.fromStatus(entity.location).toLong())
                statement.bindLong(3, __sitePermissionsConverters.fromStatus(entity.notification).toLong())
                statement.bindLong(4, __sitePermissionsConverters.fromStatus(entity.microphone).toLong())
                statement.bindLong(5, __sitePermissionsConverters.fromStatus(entity.camera).toLong())
                statement.bindLong(6, __sitePermissionsConverters.fromStatus(entity.bluetooth).toLong())
                statement.bindLong(7, __sitePermissionsConverters.fromStatus(entity.localStorage).toLong())
                // The two autoplay columns go through fromAutoplay instead of fromStatus.
                statement.bindLong(8, __sitePermissionsConverters.fromAutoplay(entity.autoplayAudible).toLong())
                statement.bindLong(9, __sitePermissionsConverters.fromAutoplay(entity.autoplayInaudible).toLong())
                statement.bindLong(10, __sitePermissionsConverters.fromStatus(entity.mediaKeySystemAccess).toLong())
                statement.bindLong(11, __sitePermissionsConverters.fromStatus(entity.crossOriginStorageAccess).toLong())
                // savedAt is already a Long, so it is bound without conversion.
                statement.bindLong(12, entity.savedAt)
            }
        }
        this.__deletionAdapterOfSitePermissionsEntity = object : EntityDeletionOrUpdateAdapter<SitePermissionsEntity>(__db) {
            protected override fun createQuery(): String = "DELETE FROM `site_permissions` WHERE `origin` = ?"

            protected override fun bind(statement: SupportSQLiteStatement, entity: SitePermissionsEntity) {
                statement.bindString(1, entity.origin)
            }
        }
        this.__updateAdapterOfSitePermissionsEntity = object : EntityDeletionOrUpdateAdapter<SitePermissionsEntity>(__db) {
            // Thirteen placeholders: the first twelve set the columns and the thirteenth is the
            // WHERE key.
            protected override fun createQuery(): String = "UPDATE OR ABORT `site_permissions` SET `origin` = ?,`location` = ?,`notification` = ?,`microphone` = ?,`camera` = ?,`bluetooth` = ?,`local_storage` = ?,`autoplay_audible` = ?,`autoplay_inaudible` = ?,`media_key_system_access` = ?,`cross_origin_storage_access` = ?,`saved_at` = ? WHERE `origin` = ?"

            protected override fun bind(statement: SupportSQLiteStatement, entity: SitePermissionsEntity) {
                statement.bindString(1, entity.origin)
                statement.bindLong(2, __sitePermissionsConverters.fromStatus(entity.location).toLong())
                statement.bindLong(3, __sitePermissionsConverters.fromStatus(entity.notification).toLong())
                statement.bindLong(4, __sitePermissionsConverters.fromStatus(entity.microphone).toLong())
                statement.bindLong(5, __sitePermissionsConverters.fromStatus(entity.camera).toLong())
                statement.bindLong(6, __sitePermissionsConverters.fromStatus(entity.bluetooth).toLong())
                statement.bindLong(7, __sitePermissionsConverters.fromStatus(entity.localStorage).toLong())
                statement.bindLong(8, __sitePermissionsConverters.fromAutoplay(entity.autoplayAudible).toLong())
                statement.bindLong(9, __sitePermissionsConverters.fromAutoplay(entity.autoplayInaudible).toLong())
                statement.bindLong(10, __sitePermissionsConverters.fromStatus(entity.mediaKeySystemAccess).toLong())
                statement.bindLong(11, __sitePermissionsConverters.fromStatus(entity.crossOriginStorageAccess).toLong())
                statement.bindLong(12, entity.savedAt)
                // The WHERE key is the same origin bound at placeholder 1, so the key column is
                // set to its current value. An entity whose origin has no row matches nothing and
                // changes nothing.
                statement.bindString(13, entity.origin)
            }
        }
        // A DELETE with no WHERE clause, so it removes every row.
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM site_permissions"
                return _query
            }
        }
    }

    /**
     * Runs the insert in its own transaction and returns the row id reported by
     * EntityInsertionAdapter. If the insert throws, setTransactionSuccessful is skipped and
     * endTransaction in the finally block rolls the transaction back.
     */
    public override fun insertAndReturnId(sitePermission: SitePermissionsEntity): Long {
        // Stops this blocking call from being made inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: Long = __insertionAdapterOfSitePermissionsEntity.insertAndReturnId(sitePermission)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * handle binds the entity and runs the UPDATE. Its affected-row count is discarded, so
     * updating an origin that is not stored completes without any error.
     */
    public override fun update(sitePermission: SitePermissionsEntity) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __updateAdapterOfSitePermissionsEntity.handle(sitePermission)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Like update, a delete whose origin matches no row finishes silently, and a failure rolls
     * back through endTransaction.
     */
    public override fun delete(sitePermission: SitePermissionsEntity) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfSitePermissionsEntity.handle(sitePermission)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The shared statement is acquired before the transaction and released in the outer finally
     * block. This returns it to the pool even when beginTransaction or the delete throws.
     */
    public override fun deleteAll() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }

    /**
     * Looks up at most one row by exact origin match and rebuilds it as an entity, or returns null
     * when no row matches.
     */
    public override fun findByOrigin(origin: String): SitePermissionsEntity? {
        val _sql: String = "SELECT * FROM site_permissions where origin =? LIMIT 1"
        // Takes a pooled query object with room for one argument. It is handed back by release in
        // the finally block.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, origin)
        __db.assertNotSuspendingTransaction()
        // Runs the query against __db and returns a cursor, which must be closed in the finally
        // block.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Column positions are looked up by name before any row is read, so the SELECT *
            // column order is never relied on, and a missing column throws here.
            val _cursorIndexOfOrigin: Int = getColumnIndexOrThrow(_cursor, "origin")
            val _cursorIndexOfLocation: Int = getColumnIndexOrThrow(_cursor, "location")
            val _cursorIndexOfNotification: Int = getColumnIndexOrThrow(_cursor, "notification")
            val _cursorIndexOfMicrophone: Int = getColumnIndexOrThrow(_cursor, "microphone")
            val _cursorIndexOfCamera: Int = getColumnIndexOrThrow(_cursor, "camera")
            val _cursorIndexOfBluetooth: Int = getColumnIndexOrThrow(_cursor, "bluetooth")
            val _cursorIndexOfLocalStorage: Int = getColumnIndexOrThrow(_cursor, "local_storage")
            val _cursorIndexOfAutoplayAudible: Int = getColumnIndexOrThrow(_cursor, "autoplay_audible")
            val _cursorIndexOfAutoplayInaudible: Int = getColumnIndexOrThrow(_cursor, "autoplay_inaudible")
            val _cursorIndexOfMediaKeySystemAccess: Int = getColumnIndexOrThrow(_cursor, "media_key_system_access")
            val _cursorIndexOfCrossOriginStorageAccess: Int = getColumnIndexOrThrow(_cursor, "cross_origin_storage_access")
            val _cursorIndexOfSavedAt: Int = getColumnIndexOrThrow(_cursor, "saved_at")
            val _result: SitePermissionsEntity?
            if (_cursor.moveToFirst()) {
                val _tmpOrigin: String
                _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin)
                val _tmpLocation: Status
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfLocation)
                // toStatus returns a nullable Status. A null here makes the whole lookup throw
                // IllegalStateException rather than return a partly filled entity. The same check
                // repeats for every Status column below.
                val _tmp_1: Status? = __sitePermissionsConverters.toStatus(_tmp)
                if(_tmp_1 == null) {
                  throw IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                } else {
                  _tmpLocation = _tmp_1
                }
                val _tmpNotification: Status
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfNotification)
                val _tmp_3: Status? = __sitePermissionsConverters.toStatus(_tmp_2)
                if(_tmp_3 == null) {
                  throw IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                } else {
                  _tmpNotification = _tmp_3
                }
                val _tmpMicrophone: Status
                val _tmp_4: Int
                _tmp_4 = _cursor.getInt(_cursorIndexOfMicrophone)
                val _tmp_5: Status? = __sitePermissionsConverters.toStatus(_tmp_4)
                if(_tmp_5 == null) {
                  throw IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                } else {
                  _tmpMicrophone = _tmp_5
                }
                val _tmpCamera: Status
                val _tmp_6: Int
                _tmp_6 = _cursor.getInt(_cursorIndexOfCamera)
                val _tmp_7: Status? = __sitePermissionsConverters.toStatus(_tmp_6)
                if(_tmp_7 == null) {
                  throw IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                } else {
                  _tmpCamera = _tmp_7
                }
                val _tmpBluetooth: Status
                val _tmp_8: Int
                _tmp_8 = _cursor.getInt(_cursorIndexOfBluetooth)
                val _tmp_9: Status? = __sitePermissionsConverters.toStatus(_tmp_8)
                if(_tmp_9 == null) {
                  throw IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                } else {
                  _tmpBluetooth = _tmp_9
                }
                val _tmpLocalStorage: Status
                val _tmp_10: Int
                _tmp_10 = _cursor.getInt(_cursorIndexOfLocalStorage)
                val _tmp_11: Status? = __sitePermissionsConverters.toStatus(_tmp_10)
                if(_tmp_11 == null) {
                  throw IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                } else {
                  _tmpLocalStorage = _tmp_11
                }
                val _tmpAutoplayAudible: Autoplay
                val _tmp_12: Int
                _tmp_12 = _cursor.getInt(_cursorIndexOfAutoplayAudible)
                // The autoplay values are assigned straight from toAutoplay, with no null check.
                _tmpAutoplayAudible = __sitePermissionsConverters.toAutoplay(_tmp_12)
                val _tmpAutoplayInaudible: Autoplay
                val _tmp_14: Int
                _tmp_14 = _cursor.getInt(_cursorIndexOfAutoplayInaudible)
                _tmpAutoplayInaudible = __sitePermissionsConverters.toAutoplay(_tmp_14)
                val _tmpMediaKeySystemAccess: Status
                val _tmp_16: Int
                _tmp_16 = _cursor.getInt(_cursorIndexOfMediaKeySystemAccess)
                val _tmp_17: Status? = __sitePermissionsConverters.toStatus(_tmp_16)
                if(_tmp_17 == null) {
                  throw IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                } else {
                  _tmpMediaKeySystemAccess = _tmp_17
                }
                val _tmpCrossOriginStorageAccess: Status
                val _tmp_18: Int
                _tmp_18 = _cursor.getInt(_cursorIndexOfCrossOriginStorageAccess)
                val _tmp_19: Status? = __sitePermissionsConverters.toStatus(_tmp_18)
                if(_tmp_19 == null) {
                  throw IllegalStateException("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                } else {
                  _tmpCrossOriginStorageAccess = _tmp_19
                }
                val _tmpSavedAt: Long
                _tmpSavedAt = _cursor.getLong(_cursorIndexOfSavedAt)
                // Arguments are positional, so their order must match the entity constructor's
                // parameter order.
                _result = SitePermissionsEntity(_tmpOrigin,_tmpLocation,_tmpNotification,_tmpMicrophone,_tmpCamera,_tmpBluetooth,_tmpLocalStorage,_tmpAutoplayAudible,_tmpAutoplayInaudible,_tmpMediaKeySystemAccess,_tmpCrossOriginStorageAccess,_tmpSavedAt)
            } else {
                _result = null
            }
            return _result
        } finally {
            // The cursor is closed and the pooled query released on every exit, including the
            // throws above.
            _cursor.close()
            _statement.release()
        }
    }

    public companion object {
        /**
         * Returns an empty list because this DAO creates its own converter instead of needing one
         * registered on the database builder.
         */
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
