/*
 * Switch lookup table over LayoutPhase ordinals that gives all five phases distinct case numbers,
 * from LookaheadMeasuring at 1 to Idle at 5.
 */
package app.data;

public abstract class LookaheadPhaseMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array length follows LayoutPhase.values(), so every phase has a slot; a constant
        // missing at run time keeps 0.
        int[] phaseMapping = new int[LayoutPhase.values().length];
        try {
            phaseMapping[LayoutPhase.LookaheadMeasuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMapping[LayoutPhase.Measuring.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMapping[LayoutPhase.LookaheadLayingOut.ordinal()] = 3;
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
