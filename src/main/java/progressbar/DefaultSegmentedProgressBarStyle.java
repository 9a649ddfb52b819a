/*
 * Immutable value object holding two long colour values and two float sizes for a segmented
 * progress bar style, exposing them through the SegmentedProgressBarStyle getters. toString,
 * hashCode and equals each take all four fields into account.
 */
package progressbar;

import app.swipe.math.e_2;

import j3.s_2;

import ru.telvoro.uiv2.compose.progress.progressBar.SegmentedProgressBarStyle;

public final class DefaultSegmentedProgressBarStyle implements SegmentedProgressBarStyle {
    public final long colorBackground;

    public final long colorProgress;

    public final float height;

    public final float rounding;

    public DefaultSegmentedProgressBarStyle(long background, long progress, float height, float rounding) {
        this.colorBackground = background;
        this.colorProgress = progress;
        this.height = height;
        this.rounding = rounding;
    }

    @Override
    public long getActiveColor() {
        return this.colorBackground;
    }

    @Override
    public long getInactiveColor() {
        return this.colorProgress;
    }

    @Override
    public float getSegmentHeight() {
        return this.height;
    }

    @Override
    public float getSegmentSpacing() {
        return this.rounding;
    }

    @Override
    public String toString() {
        // Each field is turned into text through a helper call before the string is assembled in
        // declaration order.
        String background = s_2.i(this.colorBackground);
        String progress = s_2.i(this.colorProgress);
        String height = e_2.c(this.height);
        String rounding = e_2.c(this.rounding);
        StringBuilder sb = new StringBuilder();
        sb.append("DefaultSegmentedProgressBarStyle(colorBackground=");
        sb.append(background);
        sb.append(", colorProgress=");
        sb.append(progress);
        sb.append(", height=");
        sb.append(height);
        sb.append(", rounding=");
        sb.append(rounding);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes with the multiplier 31: with colorBackground 1 and the
        // other fields zero, Long.hashCode gives 1 and the result is 1*31*31*31 = 29791.
        int colorBackground = Long.hashCode(this.colorBackground);
        int colorProgress = Long.hashCode(this.colorProgress);
        return (((((colorBackground * 31) + colorProgress) * 31) + Float.hashCode(this.height)) * 31) + Float.hashCode(this.rounding);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; null or another type gives false; otherwise the
        // longs are compared with != and the floats through e_2.b.
        if (this != obj) {
            if (obj instanceof DefaultSegmentedProgressBarStyle) {
                DefaultSegmentedProgressBarStyle other = (DefaultSegmentedProgressBarStyle) obj;
                if (this.colorBackground != other.colorBackground || this.colorProgress != other.colorProgress || !e_2.b(this.height, other.height) || !e_2.b(this.rounding, other.rounding)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
