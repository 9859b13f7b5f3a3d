/*
 * Room generates each query: insertAndReturnId returns the new row's id, update and delete match
 * rows by the primary key origin, and deleteAll empties the table.
 */
package sitepermissions

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * Saves, updates, finds and deletes site permissions by origin.
 */
@Dao
interface SitePermissionsDao {
    @Insert
    fun insertAndReturnId(sitePermission: SitePermissionsEntity): Long

    @Update
    fun update(sitePermission: SitePermissionsEntity)

    @Query("SELECT * FROM site_permissions where origin =? LIMIT 1")
    fun findByOrigin(origin: String): SitePermissionsEntity?

    @Delete
    fun delete(sitePermission: SitePermissionsEntity)

    @Query("DELETE FROM site_permissions")
    fun deleteAll()
}
