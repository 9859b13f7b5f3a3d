/*
 * Actions keyed by an id string that set or clear text content.
 */
package actions

sealed class ContentAction {
    data class SetContent(val id: String, val text: String) : ContentAction()
    data class ClearContent(val id: String) : ContentAction()
}
