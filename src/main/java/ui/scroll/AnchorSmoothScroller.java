/*
 * LinearSmoothScroller subclass whose variant, fixed at construction, decides for each overridden
 * method whether to change RecyclerView's smooth-scroll behaviour or defer to the superclass.
 */
package ui.scroll;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class AnchorSmoothScroller extends LinearSmoothScroller {
    // Selects which of the overridden behaviours applies.
    public final int variant;

    /**
     * ctx goes straight to LinearSmoothScroller, and variant is stored as given.
     */
    public AnchorSmoothScroller(final Context ctx, int variant) {
        super(ctx);
        this.variant = variant;
    }

    @Override
    public PointF computeScrollVectorForPosition(final int targetPosition) {
        // Variant 1 and any other non-zero value return the superclass vector.
        switch (this.variant) {
            case 0:
                return computeScrollVectorForPosition(targetPosition);
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    // Variant 1 scrolls at a fixed 100 ms per inch.
    @Override
    public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
        return switch (this.variant) {
            // Dividing by densityDpi turns the per-inch time into a per-pixel time; at 400 dpi
            // each pixel takes 0.25 ms.
            case 1 -> 100.0f / displayMetrics.densityDpi;
            // Variants other than 1, 0 included, keep the superclass speed.
            default -> super.calculateSpeedPerPixel(displayMetrics);
        };
    }
}
