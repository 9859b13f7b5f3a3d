package ui.util

/**
 * Luminance runs from 0.0 for black to 1.0 for white; 0.5 splits dark from light.
 */
object ColorUtils {
    /**
     * A colour is dark when its relative luminance is below one half.
     */
    fun isDark(color: Int): Boolean = androidx.core.graphics.ColorUtils.calculateLuminance(color) < 0.5
}
