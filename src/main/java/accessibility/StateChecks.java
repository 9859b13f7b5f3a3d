/*
 * Classifies an AccessibilityState by its enabled, visible and checked flags, each public check
 * delegating to a private matcher; for any state exactly one of the four checks is true.
 */
package accessibility;

import state.AccessibilityState;

public abstract class StateChecks {
    public static final boolean isEnabledVisibleUnchecked(AccessibilityState state) {
        return matchesEnabledVisibleUnchecked(state);
    }

    public static final boolean isEnabledVisibleChecked(AccessibilityState state) {
        return matchesEnabledVisibleChecked(state);
    }

    public static final boolean isDisabled(AccessibilityState state) {
        return matchesDisabled(state);
    }

    public static final boolean isEnabledHidden(AccessibilityState state) {
        return matchesEnabledHidden(state);
    }

    /**
     * Requires all three flags: enabled, visible and not checked.
     */
    private static final boolean matchesEnabledVisibleUnchecked(AccessibilityState state) {
        return state.isEnabled() && state.isVisible() && !state.isChecked();
    }

    private static final boolean matchesEnabledVisibleChecked(AccessibilityState state) {
        return state.isEnabled() && state.isVisible() && state.isChecked();
    }

    /**
     * Checks only the enabled flag, so a disabled state matches whatever its visibility or checked
     * flag.
     */
    private static final boolean matchesDisabled(AccessibilityState state) {
        return !state.isEnabled();
    }

    /**
     * The checked flag is ignored here.
     */
    private static final boolean matchesEnabledHidden(AccessibilityState state) {
        return state.isEnabled() && !state.isVisible();
    }
}
