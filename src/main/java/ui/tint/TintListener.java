/*
 * Receives tint changes for a target with a Producer, or an error message.
 */
package ui.tint;

import functions.Producer;

public interface TintListener {
    void onTintChanged(TintTarget target, Producer producer);

    void onTintError(String msg);
}
