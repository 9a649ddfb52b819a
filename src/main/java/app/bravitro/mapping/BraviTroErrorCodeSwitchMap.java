/*
 * Maps each BraviTroAccountStatusChangeEntity.Error.Code ordinal to a case number:
 * DR_OPERATION_TIMEOUT_DETAILS is 1, DR_OPERATION_REJECTED_DETAILS is 2, and every other code
 * stays 0, as does either one if it is absent at runtime.
 */
package app.bravitro.mapping;

import ru.telvoro.zalvinix.domain.entity.BraviTroAccountStatusChangeEntity;

public abstract class BraviTroErrorCodeSwitchMap {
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
