package states

import model.FlagKind
import model.LimitValue
import model.OptionValue
import model.PageRef
import model.StyleValue
import model.ThemeValue

/**
 * Settings of a page once one is set; everything but the page starts at its default.
 */
data class PageSettings(
    val page: PageRef,
    val flag: FlagKind = FlagKind.NONE,
    val enabled: Boolean = false,
    val option: OptionValue? = null,
    val limit: LimitValue? = null,
    val style: StyleValue = StyleValue.SANS_SERIF,
    val theme: ThemeValue = ThemeValue.LIGHT
)
