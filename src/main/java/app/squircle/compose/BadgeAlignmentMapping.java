/*
 * Builds a switch table over BadgeAlignment ordinals. Branch numbers follow the order written, not
 * declaration order: Outside gets 1, Inside 2 and Center 3, though Center's ordinal is 1. Any slot
 * that is not set stays 0.
 */
package app.squircle.compose;

/**
 * Switch table that maps {@link BadgeAlignment} ordinals to branch numbers.
 */
public abstract class BadgeAlignmentMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BadgeAlignment.values().length];
        try {
            mapping[BadgeAlignment.Outside.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeAlignment.Inside.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeAlignment.Center.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
