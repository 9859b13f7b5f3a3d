/*
 * The two themes, light or dark, that ReaderAction.SetTheme carries.
 */
package model

enum class ThemeValue { LIGHT, DARK }
