/*
 * A plain Exception subclass that carries only a message.
 */
package mozilla.telemetry.glean.internal

class InternalException(message: String) : Exception(message)
