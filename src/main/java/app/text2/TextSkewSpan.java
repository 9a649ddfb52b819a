/*
 * A span that adds a fixed horizontal skew on top of whatever skew the paint already has, the same
 * for measuring and drawing.
 */
package app.text2;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextSkewSpan extends MetricAffectingSpan {
    public final float skew;

    public TextSkewSpan(float f) {
        this.skew = f;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Drawing reuses the measuring path, so both always apply an identical skew.
        updateMeasureState(textPaint);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.setTextSkewX(textPaint.getTextSkewX() + this.skew);
    }
}
