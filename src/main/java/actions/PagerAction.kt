/*
 * Actions that set a pager position for an id, or clear it.
 */
package actions

sealed class PagerAction {
    data class SetPager(val id: String, val position: Int) : PagerAction()
    data class ClearPager(val id: String) : PagerAction()
}
