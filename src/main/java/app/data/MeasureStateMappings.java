/*
 * Two switch lookup tables. LayoutPhase maps Measuring to 1 and LayingOut to 2; BlockScope maps
 * InMeasureBlock to 1 and InLayoutBlock to 2.
 */
package app.data;

public abstract class MeasureStateMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Both lookahead phases and Idle get no case and keep 0.
        int[] phaseMapping = new int[LayoutPhase.values().length];
        try {
            phaseMapping[LayoutPhase.Measuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMapping[LayoutPhase.LayingOut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = phaseMapping;
        // NotUsed keeps 0. As above, each slot is guarded against NoSuchFieldError.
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
