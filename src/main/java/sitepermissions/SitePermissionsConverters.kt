package sitepermissions

import androidx.room.TypeConverter
import permission.SitePermissions.Autoplay
import permission.SitePermissions.Status

/**
 * Stores each permission state as its id; an id that no state has reads back as no [Status].
 */
class SitePermissionsConverters {
    /**
     * Unknown ids give null rather than an exception.
     */
    @TypeConverter
    fun toStatus(id: Int): Status? = Status.values().find { it.id == id }

    @TypeConverter
    fun fromStatus(status: Status): Int = status.id

    /**
     * Unlike toStatus, an unknown id throws NoSuchElementException.
     */
    @TypeConverter
    fun toAutoplay(id: Int): Autoplay = Autoplay.values().first { it.id == id }

    @TypeConverter
    fun fromAutoplay(autoplay: Autoplay): Int = autoplay.id
}
