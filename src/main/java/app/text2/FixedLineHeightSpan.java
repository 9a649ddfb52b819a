/*
 * A line-height span that gives every line the fixed height, rounded up, and keeps the descent's
 * share of the font height.
 */
package app.text2;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float f) {
        this.lineHeight = f;
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        int i5 = fontMetricsInt.descent;
        int i6 = fontMetricsInt.ascent;
        int i7 = i5 - i6;
        // A zero or negative font height leaves the metrics unchanged, which also avoids dividing
        // by zero.
        if (i7 <= 0) {
            return;
        }
        int ceil = (int) (float) Math.ceil(this.lineHeight);
        // scale the descent by the ratio of the target height to the current height
        int newDescent = (int) Math.ceil((double) i5 * (ceil * 1.0f / i7));
        fontMetricsInt.descent = newDescent;
        // Example: ascent -16, descent 4, height 30 gives ratio 1.5, descent ceil(6.0) = 6 and
        // ascent 6 - 30 = -24.
        fontMetricsInt.ascent = newDescent - ceil;
    }
}
