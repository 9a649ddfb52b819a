/*
 * Ordinal-indexed switch table for AccountTypeEntity. SAVING's slot holds 1 and every other
 * constant reads 0; if SAVING is missing at runtime, its slot keeps 0.
 */
package app.mapper6;

import ru.telvoro.velsavel.domain.entity.TaldeTroAccountEntity;

public abstract class DepositAccountTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TaldeTroAccountEntity.AccountTypeEntity.values().length];
        try {
            mapping[TaldeTroAccountEntity.AccountTypeEntity.SAVING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
