/*
 * Returns the very same state instance for a Noop action, without copying it.
 */
package app.reader.reducers

import actions.NoopAction
import states.AppState

object NoopReducer {
    fun reduce(state: AppState, action: NoopAction): AppState {
        return when (action) {
            is NoopAction.Noop -> state
        }
    }
}
