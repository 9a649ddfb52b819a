/*
 * Paints the whole draw area with one packed color, using the alpha and color filter last handed
 * in through the applyAlpha and applyColorFilter overrides. It reports a fixed unspecified
 * intrinsic size. Equality, hashing and toString use only the color, so two painters of the same
 * color compare equal whatever their alpha or filter.
 */
package graphics.paint;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import colors.ColorFilterHandle;
import colors.ColorValue;

import kotlin.ULong;

public final class ColorPainter extends BasePainter {
    /**
     * Starts at 1.0 (fully opaque) and changes only through applyAlpha.
     */
    public float alpha;
    public ColorFilterHandle colorFilter;
    /**
     * Packed color value; equals and hashCode treat it as an unsigned long.
     */
    public final long color;
    // Packed unspecified size (NaN width and height)
    public final long intrinsicSize = 9205357640488583168L;

    public ColorPainter(long color) {
        this.color = color;
        this.alpha = 1.0f;
    }

    @Override // graphics.paint.BasePainter
    public final boolean applyAlpha(float f) {
        // Stores the value for onDraw and returns true, because the alpha is applied there in
        // every draw.
        this.alpha = f;
        return true;
    }

    @Override // graphics.paint.BasePainter
    public final boolean applyColorFilter(ColorFilterHandle colorFilterHandle) {
        this.colorFilter = colorFilterHandle;
        return true;
    }

    @Override // graphics.paint.BasePainter
    public final long getIntrinsicSize() {
        return this.intrinsicSize;
    }

    @Override // graphics.paint.BasePainter
    public final void onDraw(DrawScope drawScope) {
        // Reads alpha and colorFilter at draw time, so whatever was applied last before a draw is
        // what that draw uses.
        DrawScope.D(drawScope, this.color, 0L, 0L, this.alpha, this.colorFilter, 86);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPainter)) {
            return false;
        }
        // Compares only the color, so painters that differ in alpha or color filter are still
        // equal.
        return ULong.equals_impl0(this.color, ((ColorPainter) obj).color);
    }

    public int hashCode() {
        int companion = ColorValue.companion;
        // Hashes the color alone, which keeps hashCode consistent with equals.
        return ULong.hashCode_impl(this.color);
    }

    public String toString() {
        return "ColorPainter(color=" + ((Object) ColorValue.format(this.color)) + ')';
    }
}
