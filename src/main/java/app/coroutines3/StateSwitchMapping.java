/*
 * Maps InitState ordinals to case numbers: NotInitialized becomes 1 and every other constant stays
 * 0.
 */
package app.coroutines3;

public abstract class StateSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[InitState.values().length];
        try {
            mapping[InitState.NotInitialized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
