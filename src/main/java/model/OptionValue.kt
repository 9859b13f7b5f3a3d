/*
 * Wraps the String option that ReaderAction.SetOption carries for an id.
 */
package model

data class OptionValue(val value: String)
