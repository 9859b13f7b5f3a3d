/*
 * Turns each FlagAction into a new copy of the flags of the item whose id matches, routing every
 * case through ListUpdates.updateItems so the list edit and the state copy happen in one place.
 * Each Set…Flag case overwrites exactly one flag field with the action's value.
 */
package app.reader.reducers

import actions.FlagAction
import states.AppState
import states.ItemFlags

object FlagReducer {
    fun reduce(state: AppState, action: FlagAction): AppState {
        return when (action) {
            is FlagAction.SetFirstFlag ->
                ListUpdates.updateItems(state, action.id) { items ->
                    items.copy(first = action.value)
                }
            is FlagAction.SetSecondFlag ->
                ListUpdates.updateItems(state, action.id) { items ->
                    items.copy(second = action.value)
                }
            is FlagAction.SetThirdFlag ->
                ListUpdates.updateItems(state, action.id) { items ->
                    items.copy(third = action.value)
                }
            is FlagAction.SetFourthFlag ->
                ListUpdates.updateItems(state, action.id) { items ->
                    items.copy(fourth = action.value)
                }
            is FlagAction.SetFifthFlag ->
                ListUpdates.updateItems(state, action.id) { items ->
                    items.copy(fifth = action.value)
                }
            is FlagAction.SetSixthFlag ->
                ListUpdates.updateItems(state, action.id) { items ->
                    items.copy(sixth = action.value)
                }
            is FlagAction.ClearFlags ->
                ListUpdates.updateItems(state, action.id, ClearFlagsUpdate::clear)
            is FlagAction.SetIndex ->
                ListUpdates.updateItems(state, action.id) { items ->
                    if (!items.canSetIndex()) return@updateItems items
                    // When canSetIndex() returns false, the lambda hands back the same flags
                    // object, so the index keeps its old value.
                    items.copy(index = action.index)
                }
        }
    }
}

/**
 * ClearFlags resets only the sixth field to null; the other five flags and the index keep their
 * values.
 */
private object ClearFlagsUpdate {
    fun clear(items: ItemFlags): ItemFlags = items.copy(sixth = null)
}
