/*
 * Maps BuildEnv ordinals to case numbers 1, 2 and 3 in declaration order. Each of the three
 * constants is listed, so a slot stays 0 only if its constant is absent at run time.
 */
package app.config5;

public abstract class EnvSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BuildEnv.values().length];
        try {
            mapping[BuildEnv.Test.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BuildEnv.Preview.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BuildEnv.Prod.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
