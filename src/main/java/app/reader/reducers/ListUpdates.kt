package app.reader.reducers

import states.AppState
import states.ItemFlags

object ListUpdates {
    fun updateItems(
        state: AppState,
        id: String,
        transform: (ItemFlags) -> ItemFlags
    ): AppState {
        return mapItems(state, id, transform)
    }

    private fun mapItems(
        state: AppState,
        id: String,
        transform: (ItemFlags) -> ItemFlags
    ): AppState {
        // When no item matches, the state is still copied with its current items.
        val updated = PageLookup.mapList(state.items, id) { item ->
            item.copy(flags = transform(item.flags))
        } ?: state.items
        return state.copy(items = updated)
    }

}
