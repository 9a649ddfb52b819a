/*
 * Maps IterationMode ordinals to case numbers: OnIterationFinish to 1 and Immediately to 2. A
 * constant missing at run time leaves its slot at 0 through the caught NoSuchFieldError.
 */
package app.lottie;

public abstract class IterationModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[IterationMode.values().length];
        try {
            mapping[IterationMode.OnIterationFinish.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IterationMode.Immediately.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
