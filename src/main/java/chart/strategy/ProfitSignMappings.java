/*
 * Maps each ProfitSign ordinal to a 1-based case number for switching on the enum.
 */
package chart.strategy;

public abstract class ProfitSignMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProfitSign.values().length];
        // Each entry is in its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[ProfitSign.POSITIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfitSign.NEGATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfitSign.NEUTRAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
