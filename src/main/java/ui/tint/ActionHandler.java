/*
 * Callback interface with three hooks that take no arguments and return nothing.
 */
package ui.tint;

public interface ActionHandler {
    void onStart();

    void onStop();

    void onReset();
}
