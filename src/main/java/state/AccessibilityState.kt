/*
 * Immutable value of three flags, compared and copied field by field.
 */
package state

data class AccessibilityState(val isEnabled: Boolean, val isVisible: Boolean, val isChecked: Boolean)
