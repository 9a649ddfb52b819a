/*
 * Maps DevButtonType ordinals to the case numbers DEMO→1, SKIP_AUTH→2 and NONE→3. Any constant
 * missing at run time is skipped, and its slot is left at 0, which matches no case.
 */
package welcome;

import ru.telvoro.welcome.presentation.model.DevButtonType;

public abstract class DevButtonMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DevButtonType.values().length];
        try {
            mapping[DevButtonType.DEMO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DevButtonType.SKIP_AUTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DevButtonType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
