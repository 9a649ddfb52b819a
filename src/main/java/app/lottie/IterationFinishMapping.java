/*
 * Maps IterationMode ordinals to case numbers: OnIterationFinish gets 1, and any other mode keeps
 * the default 0.
 */
package app.lottie;

public abstract class IterationFinishMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[IterationMode.values().length];
        try {
            mapping[IterationMode.OnIterationFinish.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
