package ui.stack;

/**
 * Immutable triple of percent, height and color with no equals override, so two instances compare
 * by identity.
 */
public final class StackMetrics {

    public final float percent;

    public final float height;

    public final int color;

    public StackMetrics(
            final float percent,
            final float height,
            final int color
    ) {
        this.percent = percent;
        this.height = height;
        this.color = color;
    }
}
