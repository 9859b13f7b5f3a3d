package app.reader.reducers

import states.AppState
import states.PageState

object PageLookup {
    /** Applies [transform] to the page with [id]; an unknown id leaves the state as it was. */
    fun update(state: AppState, id: String, transform: (PageState) -> PageState): AppState =
        mapList(state.items, id, transform)?.let { state.copy(items = it) } ?: state

    /** A copy of [items] with the first item of [id] transformed, or null when no item has it. */
    fun mapList(items: List<PageState>, id: String, transform: (PageState) -> PageState): List<PageState>? {
        // Later items with the same id are left as they are.
        val index = items.indexOfFirst { it.id == id }
        // Returns null, not the unchanged list, so update can return the same state object.
        if (index < 0) return null
        // Works on a copy, so the input list is never modified.
        return items.toMutableList().also { it[index] = transform(items[index]) }
    }
}
