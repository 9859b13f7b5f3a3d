/*
 * Converts a whole number of density-independent pixels to screen pixels.
 */
package ui.util

import android.util.DisplayMetrics
import android.util.TypedValue

object DensityUtils {
    /**
     * toInt drops the fraction, so 3 dp at density 1.5 gives 4.5 and then 4.
     */
    fun dpToPx(dp: Int, displayMetrics: DisplayMetrics): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()
}
