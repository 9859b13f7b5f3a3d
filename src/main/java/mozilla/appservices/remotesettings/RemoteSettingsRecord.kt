package mozilla.appservices.remotesettings

import org.json.JSONObject

/**
 * One record of a collection; fields holds the record's own JSON members.
 */
data class RemoteSettingsRecord (
    var `id`: kotlin.String,
    var `lastModified`: kotlin.ULong,
    var `deleted`: kotlin.Boolean,
    var `attachment`: Attachment?,
    var `fields`: JSONObject,
)
