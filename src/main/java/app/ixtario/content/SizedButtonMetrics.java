/*
 * Concrete metrics chosen by an int code: 1 gives the smaller set and any other value the larger
 * one. The constructor fills all four fields once. Each getter returns its field whatever the
 * code, since both switch branches return the same field.
 */
package app.ixtario.content;

public final class SizedButtonMetrics extends ButtonMetrics {
    public final float iconSize;
    public final float padding;
    public final float spacing;
    public final TypographyStyle typography;
    /**
     * variant is kept for the getters' switches and does not change after construction.
     */
    public final int variant;

    public SizedButtonMetrics(int variant) {
        super();
        this.variant = variant;

        // Example: code 1 gives icon 12, padding 4, spacing 8 and B3_REGULAR. Code 0, or any other
        // value such as 7, gives 16, 8, 16 and B2_REGULAR.
        switch (variant) {
            case 1:
                this.iconSize = 12;
                this.padding = 4;
                this.spacing = 8;
                this.typography = TypographyStyle.B3_REGULAR;
                break;
            default:
                this.iconSize = 16;
                this.padding = 8;
                this.spacing = 16;
                this.typography = TypographyStyle.B2_REGULAR;
                break;
        }
    }

    @Override
    public final float getIconSize() {
        switch (this.variant) {
            case 1:
                return this.iconSize;
            default:
                return this.iconSize;
        }
    }

    @Override
    public final float getPadding() {
        switch (this.variant) {
            case 1:
                return this.padding;
            default:
                return this.padding;
        }
    }

    @Override
    public final float getSpacing() {
        switch (this.variant) {
            case 1:
                return this.spacing;
            default:
                return this.spacing;
        }
    }

    @Override
    public final TypographyStyle getTypography() {
        switch (this.variant) {
            case 1:
                return this.typography;
            default:
                return this.typography;
        }
    }
}
