/*
 * Base for button size metrics: subclasses supply icon size, padding, spacing and typography.
 * Every instance also shares a fixed defaultHeight of 40 and defaultSpacing of 12.
 */
package app.ixtario.content;

public abstract class ButtonMetrics {
    public final float defaultHeight;
    public final float defaultSpacing;

    public abstract float getIconSize();

    public abstract float getPadding();

    public abstract TypographyStyle getTypography();

    public abstract float getSpacing();

    public ButtonMetrics() {
        this.defaultHeight = 40;
        this.defaultSpacing = 12;
    }
}
