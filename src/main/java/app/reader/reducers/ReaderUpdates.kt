/*
 * Edits the PageState of one page, found by id through PageLookup.update. Every public apply
 * function goes through a private helper that ends in the transform-based updatePage. SetPage
 * builds fresh settings. The option, limit, style, theme and flag helpers only copy existing
 * settings, so they change nothing while settings are null.
 */
package app.reader.reducers

import states.AppState
import states.PageSettings
import states.PageState
import model.FlagKind
import model.LimitValue
import model.OptionValue
import model.PageRef
import model.StyleValue
import model.ThemeValue

/**
 * Drops the whole settings object to null, so after ResetPage any later option, limit, style,
 * theme or flag action leaves the page unchanged until SetPage runs again.
 */
private object ResetPageUpdate {
    fun reset(current: PageState): PageState = current.copy(settings = null)
}

object ReaderUpdates {
    fun applyPage(state: AppState, id: String, page: PageRef): AppState =
        updatePage(state, id, page)

    fun resetPage(state: AppState, id: String): AppState =
        clearPage(state, id)

    fun applyFlag(state: AppState, id: String, enabled: Boolean, flag: FlagKind): AppState =
        updateFlag(state, id, enabled, flag)

    fun applyOption(state: AppState, id: String, option: OptionValue): AppState =
        updateOption(state, id, option)

    fun applyLimit(state: AppState, id: String, limit: LimitValue): AppState =
        updateLimit(state, id, limit)

    fun applyStyle(state: AppState, id: String, style: StyleValue): AppState =
        updateStyle(state, id, style)

    fun applyTheme(state: AppState, id: String, theme: ThemeValue): AppState =
        updateTheme(state, id, theme)

    /**
     * The other PageSettings fields take their constructor defaults, so setting a page discards
     * the earlier option, limit, style, theme and flag.
     */
    private fun updatePage(state: AppState, id: String, page: PageRef): AppState =
        updatePageSettings(state, id) { PageSettings(page = page) }

    /**
     * Passing a function reference selects the transform overload of updatePage rather than the
     * PageRef one.
     */
    private fun clearPage(state: AppState, id: String): AppState =
        updatePage(state, id, ResetPageUpdate::reset)

    private fun updateFlag(
        state: AppState,
        id: String,
        enabled: Boolean,
        flag: FlagKind
    ): AppState {
        // The safe call keeps settings null when none exist instead of creating them, and writes
        // flag and enabled together.
        return updatePage(state, id) { page ->
            page.copy(settings = page.settings?.copy(flag = flag, enabled = enabled))
        }
    }

    private fun updateOption(state: AppState, id: String, option: OptionValue): AppState {
        return updatePage(state, id) { page ->
            page.copy(settings = page.settings?.copy(option = option))
        }
    }

    private fun updateLimit(state: AppState, id: String, limit: LimitValue): AppState {
        return updatePage(state, id) { page ->
            page.copy(settings = page.settings?.copy(limit = limit))
        }
    }

    private fun updateStyle(state: AppState, id: String, style: StyleValue): AppState {
        return updatePage(state, id) { page ->
            page.copy(settings = page.settings?.copy(style = style))
        }
    }

    private fun updateTheme(state: AppState, id: String, theme: ThemeValue): AppState {
        return updatePage(state, id) { page ->
            page.copy(settings = page.settings?.copy(theme = theme))
        }
    }

    private fun updatePage(
        state: AppState,
        id: String,
        transform: (PageState) -> PageState
    ): AppState {
        return PageLookup.update(state, id, transform)
    }

    /**
     * The transform sees the whole page but returns only the settings, which replace the page's
     * current settings.
     */
    private fun updatePageSettings(
        state: AppState,
        id: String,
        transform: (PageState) -> PageSettings?
    ): AppState {
        return updatePage(state, id) { page ->
            page.copy(settings = transform(page))
        }
    }

}
