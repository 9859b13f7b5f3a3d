package mozilla.appservices.fxaclient

/**
 * A key of the user for one scope, in FfiConverterTypeScopedKey's field order.
 */
data class ScopedKey(
    var kty: String,
    var scope: String,
    var k: String,
    var kid: String,
)
