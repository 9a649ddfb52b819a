/*
 * Paints a tinted bubble shape with a shadow. The mask drawable is drawn first, then the whole
 * canvas is filled with color in SRC_IN mode so the color stays only where the mask left pixels,
 * and then the shadow drawable is drawn on top. Both layers get every bounds change, and the
 * padding comes from the mask alone.
 */
package app.ui.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.material.drawables.MaterialDrawableIds;

import androidx.core.content.ContextCompat;

public final class BubbleDrawable extends Drawable {
    /**
     * ARGB color int, read on each draw; -1 is opaque white.
     */
    public int color = -1;
    public final Drawable maskDrawable;
    public final Drawable shadowDrawable;

    public BubbleDrawable(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, MaterialDrawableIds.amu_bubble_mask);
        this.maskDrawable = drawable;
        this.shadowDrawable = ContextCompat.getDrawable(context, MaterialDrawableIds.amu_bubble_shadow);
    }

    @Override
    public final void draw(Canvas canvas) {
        this.maskDrawable.draw(canvas);
        canvas.drawColor(this.color, PorterDuff.Mode.SRC_IN);
        this.shadowDrawable.draw(canvas);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final boolean getPadding(Rect rect) {
        return this.maskDrawable.getPadding(rect);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha is not supported, and neither are color filters below; any caller that sets them
        // gets an UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        this.maskDrawable.setBounds(left, top, right, bottom);
        this.shadowDrawable.setBounds(left, top, right, bottom);
    }

    @Override
    public final void setBounds(Rect rect) {
        this.maskDrawable.setBounds(rect);
        this.shadowDrawable.setBounds(rect);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }
}
