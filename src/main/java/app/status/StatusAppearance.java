/*
 * Subclasses pass all three values to the constructor once, and the fields are final, so each
 * getter returns that same value for the object's whole lifetime.
 */
package app.status;

/**
 * Colors and variant of a status label (Active, Blocked, ...).
 */
public abstract class StatusAppearance {
    private final int backgroundColor;
    private final int textColor;
    private final int variant;

    /**
     * No range check is made; any int is accepted for each value.
     */
    public StatusAppearance(int backgroundColor, int textColor, int variant) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.variant = variant;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getVariant() {
        return variant;
    }
}
