/*
 * Shows the soft keyboard by polling on the main looper. Each run requests focus, waits for the
 * input method manager to treat the view as active, then calls showSoftInput, and reposts itself
 * 100 ms later whenever a step fails.
 */
package ui.window

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

internal class KeyboardShowRunnable(view: View, private val flags: Int) : Runnable {

    private val viewRef = WeakReference(view)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * This is decremented before the check, so from 10 the runnable is posted at most 9 times:
     * values 9 down to 1 post, and reaching 0 stops.
     */
    private var retriesLeft: Int = 10

    fun scheduleRetry() {
        if (--retriesLeft > 0) {
            handler.postDelayed(this, 100)
        }
    }

    override fun run() {
        // A collected view ends the attempts without retrying.
        val view = viewRef.get() ?: return
        if (!view.isFocusable || !view.isFocusableInTouchMode) {
            return
        }

        if (!view.requestFocus()) {
            scheduleRetry()
            return
        }

        val imm = ContextCompat.getSystemService(
            view.context ?: return,
            InputMethodManager::class.java,
        ) ?: return

        // An inactive manager is not yet serving this view, so this run waits for a later attempt.
        if (!imm.isActive(view)) {
            scheduleRetry()
            return
        }

        if (!imm.showSoftInput(view, flags)) {
            scheduleRetry()
        }
    }
}
