package sitepermissions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * Saves, updates and finds site permissions by origin.
 */
@Dao
interface SitePermissionsDao {
    @Insert
    fun insertAndReturnId(sitePermission: SitePermissionsEntity): Long

    @Update
    fun update(sitePermission: SitePermissionsEntity)

    @Query("SELECT * FROM site_permissions where origin =? LIMIT 1")
    fun findByOrigin(origin: String): SitePermissionsEntity?
}
