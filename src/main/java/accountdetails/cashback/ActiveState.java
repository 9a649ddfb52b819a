/*
 * Defines the ACTIVE badge style with a pastel background, constant black text and variant 2, all
 * passed unchanged to StatusBadgeStyle. Equality checks only the class, so any two ActiveState
 * objects compare equal whatever colours they hold.
 */
package accountdetails.cashback;

import app.badge.StatusBadgeStyle;

import app.resources8.ViennaColorIds;

/**
 * Активный.
 */
public final class ActiveState extends StatusBadgeStyle {
    /** Активный. */
    public static final ActiveState ACTIVE =
            new ActiveState(
                    ViennaColorIds.vienna_constant_pastel_rio3,
                    ViennaColorIds.vienna_text_and_icons_constant_black,
                    2
            );

    public ActiveState(int backgroundColorRes, int textColorRes, int variant) {
        super(backgroundColorRes, textColorRes, variant);
    }

    @Override
    public String toString() {
        return "Active";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof ActiveState;
    }

    @Override
    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which ignores the stored colours
        // and variant.
        return 448116869;
    }
}
