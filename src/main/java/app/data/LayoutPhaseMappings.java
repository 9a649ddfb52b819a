/*
 * Two switch lookup tables indexed by enum ordinal. One gives LayoutPhase case numbers 1 to 4; the
 * other gives BlockScope case numbers 1 and 2.
 */
package app.data;

public abstract class LayoutPhaseMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Idle gets no case and keeps 0.
        int[] phaseMapping = new int[LayoutPhase.values().length];
        try {
            phaseMapping[LayoutPhase.LookaheadMeasuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMapping[LayoutPhase.Measuring.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMapping[LayoutPhase.LayingOut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMapping[LayoutPhase.LookaheadLayingOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = phaseMapping;
        // NotUsed gets no case and keeps 0.
        int[] scopeMapping = new int[BlockScope.values().length];
        try {
            scopeMapping[BlockScope.InMeasureBlock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scopeMapping[BlockScope.InLayoutBlock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = scopeMapping;
    }
}
