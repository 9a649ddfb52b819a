package app.category.ui;

/** Spacing sizes; the total is the sum of the large and the small spacing. */
public abstract class SpacingValues {

    public static final float largeSpacing = 20f;
    public static final float smallSpacing = 8f;

    /**
     * Equals 28 with the values above; editing either one changes it.
     */
    public static final float totalSpacing = largeSpacing + smallSpacing;
}
