/*
 * Maps PrivilegeSafeBoxEntity.StatusEntity ordinals to branch numbers, ACTIVE to 1 and EXPIRED to
 * 2, and leaves every other status at 0.
 */
package privilege.ui;

import ru.telvoro.fenvero.domain.entity.PrivilegeSafeBoxEntity;

/**
 * Соответствие порядковых номеров статусов сейфовой ячейки веткам switch.
 */
public abstract class PrivilegeSafeBoxStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PrivilegeSafeBoxEntity.StatusEntity.values().length];
        try {
            mapping[PrivilegeSafeBoxEntity.StatusEntity.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each guard is separate, so a missing ACTIVE constant would not stop EXPIRED from getting
        // its number.
        try {
            mapping[PrivilegeSafeBoxEntity.StatusEntity.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
