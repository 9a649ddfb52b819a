package app.bravitro.mapping;

import ru.telvoro.zalvinix.domain.entity.BraviTroAccountStatusChangeEntity;

/**
 * Holds the same case numbers as BraviTroErrorCodeSwitchMap, but the table is built
 * separately, so editing one does not change the other.
 */
public abstract class StatusChangeErrorCodeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BraviTroAccountStatusChangeEntity.Error.Code.values().length];
        try {
            mapping[BraviTroAccountStatusChangeEntity.Error.Code.DR_OPERATION_TIMEOUT_DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BraviTroAccountStatusChangeEntity.Error.Code.DR_OPERATION_REJECTED_DETAILS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
