/*
 * Defines the BLOCKED badge style with a tertiary background, primary text and variant 2, passed
 * unchanged to StatusBadgeStyle. Equals checks only the class, so every BlockedState equals every
 * other one, whatever arguments built it.
 */
package accountdetails.cashback;

import app.badge.StatusBadgeStyle;

import app.resources8.ViennaColorIds;

/**
 * Заблокирован.
 */
public final class BlockedState extends StatusBadgeStyle {
    /** Заблокирован. */
    public static final BlockedState BLOCKED =
            new BlockedState(
                    ViennaColorIds.vienna_background_tertiary,
                    ViennaColorIds.vienna_text_and_icons_primary,
                    2
            );

    public BlockedState(int backgroundColorRes, int textColorRes, int variant) {
        super(backgroundColorRes, textColorRes, variant);
    }

    @Override
    public String toString() {
        return "Blocked";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof BlockedState;
    }

    @Override
    public int hashCode() {
        // A constant hash matches the class-only equality, since neither colour nor variant takes
        // part in comparison.
        return 2147080269;
    }
}
