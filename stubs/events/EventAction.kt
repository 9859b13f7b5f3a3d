// Stand-in for the browser components' fact actions.
package events

enum class EventAction {
    CLICK,
}
