/*
 * A span that moves text up or down by a multiple of the font's ascent, and applies the same shift
 * when measuring and when drawing.
 */
package app.text2;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class BaselineShiftSpan extends MetricAffectingSpan {
    public final float offsetInEm;

    public BaselineShiftSpan(float f) {
        this.offsetInEm = f;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // ascent() is negative, so a positive offset raises the text; for example, ascent -20 with
        // offset 0.5 adds ceil(-10) = -10 to the existing shift.
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.offsetInEm);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.offsetInEm);
    }
}
