package mozilla.appservices.remotesettings

/**
 * A file attached to a record, in FfiConverterTypeAttachment's field order.
 */
data class Attachment (
    var `filename`: kotlin.String,
    var `mimetype`: kotlin.String,
    var `location`: kotlin.String,
    var `hash`: kotlin.String,
    var `size`: kotlin.ULong,
)
