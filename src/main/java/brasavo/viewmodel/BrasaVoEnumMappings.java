/*
 * Builds two static lookup tables that turn enum ordinals into small case numbers for switch
 * statements. For BrasaVoStatus, PART_OPENED gives 1 and NOT_OPENED gives 2. For OpenProductFlow,
 * GOAL gives 1, MULTIPLE_PRODUCTS_GOAL gives 2 and DEFAULT gives 3. Every other constant maps to
 * 0.
 */
package brasavo.viewmodel;

import ru.telvoro.jalraria.domain.entity.BrasaVoStatus;
import ru.telvoro.businessmodel.goal.OpenProductFlow;

public abstract class BrasaVoEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[BrasaVoStatus.values().length];
        // Each entry sits in its own try block, so a constant that is missing at runtime skips
        // only its own entry instead of failing the whole class initialization.
        try {
            iArr[BrasaVoStatus.PART_OPENED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BrasaVoStatus.NOT_OPENED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] flowArr = new int[OpenProductFlow.values().length];
        try {
            flowArr[OpenProductFlow.GOAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            flowArr[OpenProductFlow.MULTIPLE_PRODUCTS_GOAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            flowArr[OpenProductFlow.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$1 = flowArr;
    }
}
