/*
 * Actions keyed by an id string that set one of six separate boolean flags, clear the flags, or
 * set an integer index. Each setter carries its new value.
 */
package actions

sealed class FlagAction {
    data class SetFirstFlag(val id: String, val value: Boolean) : FlagAction()
    data class SetSecondFlag(val id: String, val value: Boolean) : FlagAction()
    data class SetThirdFlag(val id: String, val value: Boolean) : FlagAction()
    data class SetFourthFlag(val id: String, val value: Boolean) : FlagAction()
    data class SetFifthFlag(val id: String, val value: Boolean) : FlagAction()
    data class SetSixthFlag(val id: String, val value: Boolean) : FlagAction()
    /**
     * Carries only the id, with no value, unlike the setters above.
     */
    data class ClearFlags(val id: String) : FlagAction()
    data class SetIndex(val id: String, val index: Int) : FlagAction()
}
