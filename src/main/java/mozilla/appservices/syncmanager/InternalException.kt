package mozilla.appservices.syncmanager

/**
 * A native call failed in a way its declaration does not foresee (a panic or an unknown status).
 */
class InternalException(message: String) : Exception(message)
