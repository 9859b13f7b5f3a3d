/*
 * Reader actions, each keyed by an id string. Most carry one new value wrapped in a model type,
 * while ResetPage carries only the id.
 */
package actions

import model.FlagKind
import model.LimitValue
import model.OptionValue
import model.PageRef
import model.StyleValue
import model.ThemeValue

sealed class ReaderAction {
    data class SetPage(val id: String, val page: PageRef) : ReaderAction()
    data class ResetPage(val id: String) : ReaderAction()
    data class SetLimit(val id: String, val limit: LimitValue) : ReaderAction()
    data class SetStyle(val id: String, val style: StyleValue) : ReaderAction()
    data class SetOption(val id: String, val option: OptionValue) : ReaderAction()
    data class SetTheme(val id: String, val theme: ThemeValue) : ReaderAction()
    /**
     * Holds both a boolean and a FlagKind, as two independent fields.
     */
    data class SetFlag(val id: String, val enabled: Boolean, val flag: FlagKind) : ReaderAction()
}
