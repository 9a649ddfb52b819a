/*
 * Holds an ordinal-indexed table of the same response code enum, filled at class load, with 1 for
 * rejected details, 2 for error details and 0 for every other code.
 */
package app.bravitro;

import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BSellingTransferResponseEntity;

public abstract class SellingTransferWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BraviTroC2BSellingTransferResponseEntity.Code.values().length];
        // Each entry is set inside its own try, so one missing constant neither stops the other
        // entry nor fails class loading.
        try {
            mapping[BraviTroC2BSellingTransferResponseEntity.Code.DR_OPERATION_REJECTED_DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BraviTroC2BSellingTransferResponseEntity.Code.DR_OPERATION_ERROR_DETAILS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
