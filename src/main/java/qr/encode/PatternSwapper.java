/*
 * Swaps the first and third result points in place, but only when enabled and the array holds at
 * least three points.
 */
package qr.encode;

import com.google.zxing.ResultPoint;

public final class PatternSwapper {
    private final boolean enabled;

    PatternSwapper(boolean enabled) {
        this.enabled = enabled;
    }

    public void swapFirstAndThird(ResultPoint[] points) {
        if(!this.enabled || points == null || points.length < 3) return;
        ResultPoint tmp = points[0];
        points[0] = points[2];
        points[2] = tmp;
    }
}
