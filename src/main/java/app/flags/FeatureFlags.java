/*
 * Reports a single feature switch that is hard-wired on: isEnabled always returns true.
 */
package app.flags;

public abstract class FeatureFlags {
    public static final boolean isEnabled() {
        return true;
    }
}
