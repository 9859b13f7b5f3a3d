/*
 * Routes SetPager to PagerUpdates.set and ClearPager to PagerUpdates.clear, passing the whole
 * action along with the state.
 */
package app.reader.reducers

import actions.PagerAction
import states.AppState

object PagerReducer {
    fun reduce(state: AppState, action: PagerAction): AppState {
        return when (action) {
            is PagerAction.SetPager -> PagerUpdates.set(state, action)
            is PagerAction.ClearPager -> PagerUpdates.clear(state, action)
        }
    }
}
