/*
 * Switch lookup table over LayoutPhase ordinals: Idle maps to 1 and every other phase to 0.
 */
package app.data;

public abstract class IdleStateMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] phaseMapping = new int[LayoutPhase.values().length];
        try {
            phaseMapping[LayoutPhase.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = phaseMapping;
    }
}
