/*
 * Immutable list of page states, empty unless one is given.
 */
package states

data class AppState(val items: List<PageState> = emptyList())
