/*
 * Builds, once at class load, a table from TaxStatus ordinal to case number: RESIDENT is 1,
 * NON_RESIDENT is 2, UNDEFINED is 3, and any other constant is 0.
 */
package ui.taxstatus;

import ru.telvoro.zalvoria.domain.entity.TaxStatusEntity;

public abstract class TaxStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[TaxStatusEntity.TaxStatus.values().length];
        try {
            // NoSuchFieldError is caught, so a constant missing at run time leaves its slot at 0.
            is[TaxStatusEntity.TaxStatus.RESIDENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TaxStatusEntity.TaxStatus.NON_RESIDENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TaxStatusEntity.TaxStatus.UNDEFINED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
