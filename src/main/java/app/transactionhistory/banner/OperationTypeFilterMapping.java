/*
 * Switch key table indexed by OperationTypeFilterEntity ordinal: EXPENSE maps to 1 and every other
 * constant stays 0; a missing EXPENSE at runtime is caught, leaving all slots 0.
 */
package app.transactionhistory.banner;

import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity;

public abstract class OperationTypeFilterMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OperationTypeFilterEntity.values().length];
        try {
            mapping[OperationTypeFilterEntity.EXPENSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
