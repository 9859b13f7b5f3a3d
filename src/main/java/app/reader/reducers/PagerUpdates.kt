/*
 * Applies pager actions to AppState through PageLookup.update, which replaces the page whose id
 * matches. A state with no matching id comes back unchanged.
 */
package app.reader.reducers

import actions.PagerAction
import states.AppState

object PagerUpdates {
    fun set(state: AppState, action: PagerAction.SetPager): AppState =
        PageLookup.update(state, action.id) { it.copy(pager = action.position) }

    fun clear(state: AppState, action: PagerAction.ClearPager): AppState =
        PageLookup.update(state, action.id) { it.copy(pager = null) }
}
