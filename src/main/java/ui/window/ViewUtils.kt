/*
 * Small View extensions that reach the window's input method, turn dp padding into pixels, search
 * the view tree and tie a main-thread coroutine scope to the view's attachment.
 */
package ui.window

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.timing.Padding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import ui.util.DensityUtils

fun View.findViewWhere(predicate: (View) -> Boolean): View? {
    if (predicate(this)) {
        return this
    }
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            // This is a depth-first, pre-order search. A null from one child's subtree moves on to
            // the next child, so an empty group or no match returns null.
            return getChildAt(i).findViewWhere(predicate) ?: continue
        }
    }
    return null
}

fun View.hideKeyboard() {
    ContextCompat.getSystemService(context, InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

val View.isRtl: Boolean
    get() {
        return layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

fun View.applyPadding(padding: Padding) {
    val res = resources
    setPadding(
        DensityUtils.dpToPx(padding.left, res.displayMetrics),
        DensityUtils.dpToPx(padding.top, res.displayMetrics),
        DensityUtils.dpToPx(padding.right, res.displayMetrics),
        DensityUtils.dpToPx(padding.bottom, res.displayMetrics),
    )
}

fun View.showKeyboard(
    flags: Int = InputMethodManager.SHOW_IMPLICIT,
) {
    // This only posts the first attempt 100 ms later, so the keyboard never appears within this
    // call.
    KeyboardShowRunnable(this, flags).scheduleRetry()
}

fun View.createDetachScope(): CoroutineScope {
    val scope = MainScope()
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        // The scope is cancelled on the first detach and the listener is removed, so reattaching
        // does not revive it and callers need a fresh scope.
        override fun onViewDetachedFromWindow(v: View) {
            scope.cancel()
            v.removeOnAttachStateChangeListener(this)
        }
    })
    return scope
}
