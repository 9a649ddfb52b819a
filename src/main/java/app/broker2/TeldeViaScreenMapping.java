/*
 * Builds a table indexed by TeldeViaScreen ordinal that gives 1 for SHOWCASE, 2 for NBZ_SHOWCASE
 * and 0 for every other constant.
 */
package app.broker2;

import ru.telvoro.elrarix.domain.entity.TeldeViaScreen;

public abstract class TeldeViaScreenMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TeldeViaScreen.values().length];
        // A NoSuchFieldError for a constant absent at run time is swallowed, leaving that slot at
        // 0.
        try {
            mapping[TeldeViaScreen.SHOWCASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TeldeViaScreen.NBZ_SHOWCASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
