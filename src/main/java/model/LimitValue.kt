/*
 * Wraps the Int limit that ReaderAction.SetLimit carries for an id.
 */
package model

data class LimitValue(val value: Int)
