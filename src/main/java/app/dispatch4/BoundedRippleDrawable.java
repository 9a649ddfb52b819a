/*
 * RippleDrawable that gets a ColorDrawable mask only when it is bounded. Its isProjected reports
 * true only while an unbounded instance is computing its dirty bounds.
 */
package app.dispatch4;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.compose.ui.graphics.Color;

public final class BoundedRippleDrawable extends RippleDrawable {
    public Color animation;
    public final boolean bounded;
    public Integer color;
    public boolean projected;

    public BoundedRippleDrawable(boolean bounded) {
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        // The flag is raised just around super.getDirtyBounds and cleared right after it, so
        // isProjected returns true only during that call and only for unbounded ripples.
        if (!this.bounded) {
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
