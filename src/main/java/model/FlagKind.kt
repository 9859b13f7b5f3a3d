/*
 * The flag kinds, NONE or MARKED, that ReaderAction.SetFlag carries.
 */
package model

enum class FlagKind { NONE, MARKED }
