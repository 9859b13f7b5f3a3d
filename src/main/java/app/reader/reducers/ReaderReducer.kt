/*
 * Unpacks each ReaderAction into its id and payload fields and forwards them to the matching
 * ReaderUpdates function, so the update logic never sees action types. For SetFlag, enabled is
 * passed before flag, which matches the parameter order of applyFlag.
 */
package app.reader.reducers

import actions.ReaderAction
import states.AppState

object ReaderReducer {
    fun reduce(state: AppState, action: ReaderAction): AppState {
        return when (action) {
            is ReaderAction.SetPage -> ReaderUpdates.applyPage(state, action.id, action.page)
            is ReaderAction.ResetPage -> ReaderUpdates.resetPage(state, action.id)
            is ReaderAction.SetLimit -> ReaderUpdates.applyLimit(state, action.id, action.limit)
            is ReaderAction.SetStyle -> ReaderUpdates.applyStyle(state, action.id, action.style)
            is ReaderAction.SetOption -> ReaderUpdates.applyOption(state, action.id, action.option)
            is ReaderAction.SetTheme -> ReaderUpdates.applyTheme(state, action.id, action.theme)
            is ReaderAction.SetFlag -> ReaderUpdates.applyFlag(state, action.id, action.enabled, action.flag)
        }
    }
}
