/*
 * GradientDrawable that records the fill color, stroke color and stroke width last passed to it,
 * so they can be read back and the stroke color can change alone.
 */
package app.carddesign;

import android.graphics.drawable.GradientDrawable;

public final class StrokedGradientDrawable extends GradientDrawable {
    public int fillColor;
    public int strokeColor;
    public int strokeWidth;

    @Override
    public final void setColor(int fillColor) {
        super.setColor(fillColor);
        this.fillColor = fillColor;
    }

    @Override
    public final void setStroke(int stroke_width, int stroke_color) {
        super.setStroke(stroke_width, stroke_color);
        this.strokeColor = stroke_color;
        this.strokeWidth = stroke_width;
    }

    /**
     * Reuses the stored width, which is 0 until setStroke has been called.
     */
    public final void setStrokeColor(int stroke_color) {
        super.setStroke(this.strokeWidth, stroke_color);
        this.strokeColor = stroke_color;
    }
}
