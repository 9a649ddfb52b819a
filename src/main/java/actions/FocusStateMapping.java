/*
 * Builds a table from FocusStateImpl ordinal to case number: Captured 1, Active 2, ActiveParent 3,
 * Inactive 4. Each store catches NoSuchFieldError, so a constant missing at run time leaves its
 * slot 0.
 */
package actions;

public abstract class FocusStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[FocusStateImpl.values().length];
        try {
            is[FocusStateImpl.Captured.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
