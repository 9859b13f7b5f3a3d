/*
 * Declares start and stop callbacks that take no arguments and return nothing.
 */
package app.sync;

public interface SyncListener {
    void onStart();

    void onStop();
}
