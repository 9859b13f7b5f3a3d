/*
 * The two text styles, serif or sans-serif, for ReaderAction.SetStyle.
 */
package model

enum class StyleValue { SERIF, SANS_SERIF }
