/*
 * A single data object with no fields, the only NoopAction there is.
 */
package actions

sealed class NoopAction {
    data object Noop : NoopAction()
}
