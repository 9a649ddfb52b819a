/*
 * Switch lookup table over LayoutPhase ordinals that numbers the lookahead phases first,
 * LookaheadMeasuring 1 and LookaheadLayingOut 2, then Measuring 3, LayingOut 4 and Idle 5.
 */
package app.data;

public abstract class LookaheadStateMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Every phase gets a non-zero case, so a slot stays 0 only when a constant is missing at
        // run time.
        int[] phaseMapping = new int[LayoutPhase.values().length];
        try {
            phaseMapping[LayoutPhase.LookaheadMeasuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMapping[LayoutPhase.LookaheadLayingOut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMapping[LayoutPhase.Measuring.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMapping[LayoutPhase.LayingOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMapping[LayoutPhase.Idle.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = phaseMapping;
    }
}
