/*
 * Builds a table from each UniQrType ordinal to a switch label: MULTIPLE gives 1, ONCE gives 2,
 * and any other constant stays 0.
 */
package app.qr.mapping;

import ru.telvoro.businessmodel.zalsavan.UniQrType;

public abstract class UniQrTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the runtime enum, so a constant with no assignment below keeps 0 and matches
        // no labelled case.
        int[] ordinals = new int[UniQrType.values().length];
        // A constant missing at runtime is skipped.
        try {
            ordinals[UniQrType.MULTIPLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UniQrType.ONCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = ordinals;
    }
}
