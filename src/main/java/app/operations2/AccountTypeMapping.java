/*
 * Maps account type ordinals to case numbers: CURRENT 1, CREDIT 2, SAVING 3, and 0 for any other
 * constant.
 */
package app.operations2;

import ru.telvoro.cytelix.domain.entity.ProductToProtectEntity;

public abstract class AccountTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing from values() means a constant added later gets a 0 slot instead of falling
        // outside the array.
        int[] mapping = new int[ProductToProtectEntity.AccountTypeValueEntity.values().length];
        try {
            mapping[ProductToProtectEntity.AccountTypeValueEntity.CURRENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductToProtectEntity.AccountTypeValueEntity.CREDIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductToProtectEntity.AccountTypeValueEntity.SAVING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
