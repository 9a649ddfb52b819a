/*
 * Maps each ViewEvent ordinal to a case number, 1 for VIEW_APPEAR and 2 for VIEW_DISAPPEAR,
 * leaving any unfilled slot 0. Each assignment is guarded so a missing enum constant leaves its
 * slot 0 instead of failing class initialization.
 */
package app.tasks2;

public abstract class ViewEventMappings {
    // Ordinal lookup table used when switching over ViewEvent
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ViewEvent.values().length];
        try {
            mapping[ViewEvent.VIEW_APPEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ViewEvent.VIEW_DISAPPEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
