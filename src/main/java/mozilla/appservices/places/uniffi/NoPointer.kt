package mozilla.appservices.places.uniffi

/**
 * Passed to an object's constructor to build it with no native object behind it.
 */
object NoPointer
