package mozilla.appservices.fxaclient

/**
 * The signed-in user's profile, in FfiConverterTypeProfile's field order.
 */
data class Profile(
    var uid: String,
    var email: String,
    var displayName: String?,
    var avatar: String,
    var isDefaultAvatar: Boolean,
)
