/*
 * Holds a shadow's blur radius, offset and ARGB color and applies them to an AlphaCorrectedPaint.
 * Callers may fade it with applyAlpha or map it through a Matrix with transform. applyShadow then
 * sets a paint shadow layer, or clears it when the combined alpha is zero.
 */
package animation.util;

import android.graphics.Color;
import android.graphics.Matrix;

import app.paint.AlphaCorrectedPaint;

public final class DropShadow {
    public float radius;
    public float dx;
    public float dy;
    public int color;
    /**
     * Two-slot buffer created on the first transform call and reused after that; the copy
     * constructor leaves it null rather than sharing it.
     */
    public float[] scratchPoints;

    public DropShadow() {
        this.radius = 0.0f;
        this.dx = 0.0f;
        this.dy = 0.0f;
        this.color = 0;
    }

    public DropShadow(DropShadow other) {
        this.radius = 0.0f;
        this.dx = 0.0f;
        this.dy = 0.0f;
        this.color = 0;
        this.radius = other.radius;
        this.dx = other.dx;
        this.dy = other.dy;
        this.color = other.color;
        this.scratchPoints = null;
    }

    public void applyShadow(final int parentAlpha, final AlphaCorrectedPaint paint) {
        final int alpha = Color.alpha(this.color);
        final int clampedAlpha = MiscUtils.clampAlpha(parentAlpha);
        final Matrix identity = ActionAdapterK.IDENTITY;
        // Multiplies the color's alpha by the clamped parent alpha on a 0-255 scale; color alpha
        // 128 with parent 128 gives 64.25, truncated to 64.
        final int shadowAlpha = (int)(alpha / 255.0f * clampedAlpha / 255.0f * 255.0f);
        if (shadowAlpha > 0) {
            final int shadowColor = Color.argb(shadowAlpha, Color.red(this.color), Color.green(this.color), Color.blue(this.color));
            // The radius is kept above zero because Android's setShadowLayer removes the shadow
            // layer when the radius is 0.
            paint.setShadowLayer(Math.max(this.radius, Float.MIN_VALUE), this.dx, this.dy, shadowColor);
            return;
        }
        paint.clearShadowLayer();
    }

    public void applyAlpha(final int alpha) {
        this.color = Color.argb(Math.round(Math.max(0, Math.min(255, alpha)) * Color.alpha(this.color) / 255.0f), Color.red(this.color), Color.green(this.color), Color.blue(this.color));
    }

    public void transform(final Matrix matrix) {
        if (this.scratchPoints == null) {
            this.scratchPoints = new float[2];
        }
        final float[] scratchPoints = this.scratchPoints;
        scratchPoints[0] = this.dx;
        scratchPoints[1] = this.dy;
        // mapVectors applies the matrix without its translation, so the offset is scaled and
        // rotated but not shifted.
        matrix.mapVectors(scratchPoints);
        final float[] scratchPoints2 = this.scratchPoints;
        this.dx = scratchPoints2[0];
        this.dy = scratchPoints2[1];
        this.radius = matrix.mapRadius(this.radius);
    }
}
