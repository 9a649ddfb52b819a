/*
 * Maps SETOperationType ordinals to case numbers once, at class load: CANCEL to 1, NEW_AMOUNT to 2
 * and NEW_ONE_TIME_DATE to 3.
 */
package app.bravitro.switchmap;

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.set.SETOperationType;

public abstract class SetOperationTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array has one slot per constant, and any constant not set below keeps 0, a number
        // none of the listed cases use.
        int[] mapping = new int[SETOperationType.values().length];
        // Each constant has its own try, so a missing one does not stop the others from being
        // mapped.
        try {
            mapping[SETOperationType.CANCEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SETOperationType.NEW_AMOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SETOperationType.NEW_ONE_TIME_DATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
