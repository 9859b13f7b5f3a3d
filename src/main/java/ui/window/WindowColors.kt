/*
 * Colors the window's system bars and sets icon appearance so that icons contrast with the chosen
 * color.
 */
package ui.window

import android.graphics.Color
import android.os.Build
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import ui.util.ColorUtils

fun Window.insetsControllerOf() = WindowInsetsControllerCompat(this, decorView)

fun Window.setNavigationBarColors(color: Int?, dividerColor: Int?) {
    if (color != null) {
        navigationBarColor = color
        // A dark color gets light icons (the light-appearance flag is false), and a light color
        // gets dark icons.
        insetsControllerOf().isAppearanceLightNavigationBars = !ColorUtils.isDark(color)
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // From API 28, a null divider resets the divider to transparent rather than keeping the
        // previous color.
        navigationBarDividerColor = dividerColor ?: Color.TRANSPARENT
    }
}

fun Window.applyStatusBarColor(color: Int) {
    insetsControllerOf().isAppearanceLightStatusBars = !ColorUtils.isDark(color)
    statusBarColor = color
}
