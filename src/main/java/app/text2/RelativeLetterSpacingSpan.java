/*
 * A span that turns a letter spacing given in pixels into the em-based value Paint expects by
 * dividing it by the effective text size, which is the text size times the horizontal scale.
 */
package app.text2;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class RelativeLetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public RelativeLetterSpacingSpan(float f) {
        this.letterSpacing = f;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        float textSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        // A zero size would divide by zero, so the paint is left as it is; for example, 2 px at
        // size 16 and scale 1 becomes 0.125 em.
        if (textSize == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / textSize);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        float textSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        if (textSize == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / textSize);
    }
}
