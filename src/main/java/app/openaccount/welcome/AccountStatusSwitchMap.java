/*
 * Builds a lookup table indexed by StatusEnum ordinal holding 1 to 4 for ACCESS, CANCELED,
 * SMEV_INN_CHECK_FAILED and SMEV_DOC_CHECK_FAILED, and 0 for every other status.
 */
package app.openaccount.welcome;

import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity;

public abstract class AccountStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each status ordinal to its branch index in a when-expression.
    static {
        // Sizing from values() makes every ordinal a valid index, and catching NoSuchFieldError
        // per entry means a constant absent at run time leaves its slot 0 instead of failing class
        // initialization.
        int[] mapping = new int[AccountsInfoEntity.AccountStatusHistory.StatusEnum.values().length];
        try {
            mapping[AccountsInfoEntity.AccountStatusHistory.StatusEnum.ACCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountsInfoEntity.AccountStatusHistory.StatusEnum.CANCELED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountsInfoEntity.AccountStatusHistory.StatusEnum.SMEV_INN_CHECK_FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountsInfoEntity.AccountStatusHistory.StatusEnum.SMEV_DOC_CHECK_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
