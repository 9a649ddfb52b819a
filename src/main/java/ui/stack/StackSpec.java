package ui.stack;

/**
 * Immutable range from startPercent to endPercent tagged with a color. The constructor does not
 * check the order of the two percents.
 */
public final class StackSpec {

    public final float startPercent;

    public final float endPercent;

    public final int color;

    public StackSpec(
            final float startPercent,
            final float endPercent,
            final int color
    ) {
        this.startPercent = startPercent;
        this.endPercent = endPercent;
        this.color = color;
    }
}
