/*
 * Switches an activity in and out of immersive mode. Entering hides the system bars, installs a
 * decor-view insets listener that hides them again whenever insets arrive with the IME visible,
 * and from API 28 lets layout extend past window limits into short-edge cutouts. Leaving reverses
 * each of those steps with the same controller.
 */
package ui.window

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

@Suppress("DEPRECATION")
@SuppressLint("InlinedApi")
fun Activity.enableImmersive(
    insetsController: WindowInsetsControllerCompat = window.insetsControllerOf()
) {
    // This hides the status and navigation bars and lets a swipe reveal them only transiently.
    insetsController.hideBars()

    // This replaces any earlier listener on the decor view.
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insetsCompat ->
        insetsController.applyInsetsListener(view, insetsCompat)
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )
        // The attributes are edited in place, so this relies on the window picking them up on its
        // next layout.
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

@Suppress("DEPRECATION")
@SuppressLint("InlinedApi")
fun Activity.disableImmersive(
    insetsController: WindowInsetsControllerCompat = window.insetsControllerOf()
) {
    insetsController.show(WindowInsetsCompat.Type.systemBars())

    // Clearing the listener matters, or bars would hide again on the next inset pass while the
    // keyboard is open.
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView, null)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
    }
}

private fun WindowInsetsControllerCompat.applyInsetsListener(
    view: View,
    insetsCompat: WindowInsetsCompat,
): WindowInsetsCompat {
    if (insetsCompat.isVisible(WindowInsetsCompat.Type.ime())) {
        // keep fullscreen while IME is visible
        hideBars()
    }

    // This hands the insets to the view's default handling, so they are still applied or passed
    // down as usual.
    return ViewCompat.onApplyWindowInsets(view, insetsCompat)
}

private fun WindowInsetsControllerCompat.hideBars() {
    hide(WindowInsetsCompat.Type.systemBars())
    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}
