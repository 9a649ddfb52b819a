/*
 * Builds a table from RenameAccrualEntity.Type ordinals to small branch numbers, so a switch over
 * the enum can jump on ints: PERSONAL_ACCOUNT maps to 1, ADDRESS to 2, and any other type to 0.
 */
package accruals.rename;

import ru.telvoro.accruals.domain.entity.RenameAccrualEntity;

public abstract class RenameAccrualTypeMapping {
    // Branch index per accrual type, used by "when" over RenameAccrualEntity.Type
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RenameAccrualEntity.Type.values().length];
        // Each store is guarded because a constant missing from the enum at runtime throws
        // NoSuchFieldError; that error is swallowed and the slot keeps 0, the fallback branch.
        try {
            mapping[RenameAccrualEntity.Type.PERSONAL_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RenameAccrualEntity.Type.ADDRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
