package mozilla.appservices.logins

/**
 * Passed to an object's constructor to build it with no native object behind it.
 */
object NoPointer
