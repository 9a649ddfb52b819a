/*
 * Holds two ordinal-to-case tables, filled the same way with each store guarded against
 * NoSuchFieldError. The first covers FocusRedirectResult: None 1, Redirected 2, Cancelled 3,
 * RedirectCancelled 4.
 */
package actions;

public abstract class FocusTransitionMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] is = new int[FocusRedirectResult.values().length];
        try {
            is[FocusRedirectResult.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusRedirectResult.Redirected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusRedirectResult.Cancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusRedirectResult.RedirectCancelled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
        // Unlike FocusStateMapping, Active is 1 and Captured is 2 here. A switch must use the case
        // numbers of the table it indexes.
        int[] is1 = new int[FocusStateImpl.values().length];
        try {
            is1[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FocusStateImpl.Captured.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FocusStateImpl.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = is1;
    }
}
