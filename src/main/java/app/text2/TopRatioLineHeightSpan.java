/*
 * A line-height span that sets lines to a target pixel height and splits the added or removed
 * space between top and bottom by topRatio. It works out the metrics once from the first font
 * metrics it sees. After that, lines use lineAscent and lineDescent, except that the first line
 * takes cachedAscent and the line ending at lastLine takes cachedDescent. keepAscent and
 * keepDescent decide whether those outer edges keep the font's own values.
 */
package app.text2;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import app.preconditions.Preconditions2;

public final class TopRatioLineHeightSpan implements LineHeightSpan {
    /**
     * The amount by which the first line's ascent and the last line's descent go beyond the font's
     * own values; zero when nothing is added.
     */
    public int ascentExtra;
    /**
     * Integer.MIN_VALUE marks the shared metrics as not yet computed.
     */
    public int cachedAscent;
    public int cachedDescent;
    public int descentExtra;
    public final float height;
    public final boolean keepAscent;
    public final boolean keepDescent;
    public final int lastLine;
    public int lineAscent;
    public int lineDescent;
    public final int strategy;
    public final float topRatio;

    public TopRatioLineHeightSpan(float f, int i, boolean z, boolean z2, float f2, int i2) {
        this.height = f;
        this.lastLine = i;
        this.keepAscent = z;
        this.keepDescent = z2;
        this.topRatio = f2;
        this.strategy = i2;
        this.cachedAscent = Integer.MIN_VALUE;
        this.lineAscent = Integer.MIN_VALUE;
        this.lineDescent = Integer.MIN_VALUE;
        this.cachedDescent = Integer.MIN_VALUE;
        // topRatio of -1 means the ratio comes from the font's own ascent share.
        if ((0.0f <= f2 && f2 <= 1.0f) || f2 == -1.0f) {
            return;
        }
        Preconditions2.fail("topRatio should be in [0..1] range or -1");
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        int i5 = fontMetricsInt.descent;
        int i6 = fontMetricsInt.ascent;
        int i7 = i5 - i6;
        if (i7 <= 0) {
            return;
        }
        boolean z = i == 0;
        boolean z2 = i2 == this.lastLine;
        int i9 = this.strategy;
        boolean z3 = this.keepDescent;
        // A single line that keeps both font edges needs no change, unless strategy is 2.
        if (z && z2 && this.keepAscent && z3 && i9 != 2) {
            return;
        }
        // metrics are computed once and reused for every line of the span
        if (this.cachedAscent == Integer.MIN_VALUE) {
            int ceil = (int) (float) Math.ceil(this.height);
            int i10 = ceil - i7;
            float abs = this.topRatio;
            // Strategy 1 never shrinks a line: when the target is not taller, the font metrics are
            // used unchanged.
            if (i9 == 1 && i10 <= 0) {
                int i11 = fontMetricsInt.ascent;
                this.lineAscent = i11;
                int i12 = fontMetricsInt.descent;
                this.lineDescent = i12;
                this.cachedAscent = i11;
                this.cachedDescent = i12;
                this.ascentExtra = 0;
                this.descentExtra = 0;
            } else {
                if (abs == -1.0f) {
                    // Example: ascent -16, descent 4 gives a ratio of 16/20 = 0.8.
                    abs = Math.abs((float) fontMetricsInt.ascent) / (fontMetricsInt.descent - fontMetricsInt.ascent);
                }
                float f = i10;
                // When growing, the descent gets the (1 - ratio) part: with diff 10 and ratio 0.8,
                // the shift is 2, so descent becomes 6 and ascent 6 - 30 = -24.
                int descentShift = (int) (float) (i10 <= 0 ? Math.ceil(f * abs) : Math.ceil((1.0f - abs) * f));
                int i13 = fontMetricsInt.descent + descentShift;
                this.lineDescent = i13;
                this.lineAscent = i13 - ceil;
                if (i9 == 0 || i10 >= 0) {
                    this.cachedAscent = this.keepAscent ? fontMetricsInt.ascent : this.lineAscent;
                    this.cachedDescent = z3 ? fontMetricsInt.descent : i13;
                    this.ascentExtra = fontMetricsInt.ascent - this.cachedAscent;
                    this.descentExtra = this.cachedDescent - fontMetricsInt.descent;
                } else if (i9 == 2) {
                    // When shrinking under strategy 2, keepAscent takes the ascent nearer the
                    // baseline, otherwise the further one; descent works the same way in reverse.
                    this.cachedAscent = this.keepAscent ? Math.max(fontMetricsInt.ascent, this.lineAscent) : Math.min(fontMetricsInt.ascent, this.lineAscent);
                    this.cachedDescent = this.keepDescent ? Math.min(fontMetricsInt.descent, this.lineDescent) : Math.max(fontMetricsInt.descent, this.lineDescent);
                    this.ascentExtra = 0;
                    this.descentExtra = 0;
                }
            }
        }
        // Only the outer edges of the span use the cached values; inner lines take the full target
        // height.
        fontMetricsInt.ascent = z ? this.cachedAscent : this.lineAscent;
        fontMetricsInt.descent = z2 ? this.cachedDescent : this.lineDescent;
    }
}
