/*
 * Applies content actions to one page found by id through PageLookup.update: SetContent replaces
 * the page's content text and ClearContent sets that text to null, leaving other content fields
 * untouched.
 */
package app.reader.reducers

import actions.ContentAction
import states.AppState

object ContentReducer {
    fun reduce(state: AppState, action: ContentAction): AppState {
        return when (action) {
            is ContentAction.SetContent -> {
                PageLookup.update(state, action.id) { page ->
                    page.copy(content = page.content.copy(text = action.text))
                }
            }
            is ContentAction.ClearContent -> {
                PageLookup.update(state, action.id) { page ->
                    page.copy(content = page.content.copy(text = null))
                }
            }
        }
    }
}
