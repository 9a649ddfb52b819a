/*
 * Fills, once at class load, a public array that maps each LifecycleEvent ordinal to 1, 2 or 3 in
 * declaration order, so CREATE_DESTROY's slot holds 1.
 */
package app.lifecycle6;

public abstract class LifecycleEventMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values(), so there is one slot per constant, and any slot whose write is
        // skipped keeps the default 0.
        int[] mapping = new int[LifecycleEvent.values().length];
        // Constants missing at runtime are skipped
        try {
            mapping[LifecycleEvent.CREATE_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LifecycleEvent.START_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LifecycleEvent.RESUME_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
