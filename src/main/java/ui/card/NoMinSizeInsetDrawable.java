/*
 * An InsetDrawable wrapper that CardHelper uses for background and foreground. It reports -1 as
 * minimum width and height and returns false from getPadding, so it sets no size floor and reports
 * no padding.
 */
package ui.card;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class NoMinSizeInsetDrawable extends InsetDrawable {
    @Override // android.graphics.drawable.DrawableWrapper, android.graphics.drawable.Drawable
    public final int getMinimumHeight() {
        return -1;
    }

    @Override // android.graphics.drawable.DrawableWrapper, android.graphics.drawable.Drawable
    public final int getMinimumWidth() {
        return -1;
    }

    @Override // android.graphics.drawable.DrawableWrapper, android.graphics.drawable.Drawable
    public final boolean getPadding(Rect rect) {
        return false;
    }

    public NoMinSizeInsetDrawable(Drawable drawable, int left, int top, int right, int bottom) {
        super(drawable, left, top, right, bottom);
    }
}
