/*
 * An ordinal-to-branch table for RenreRaEntity.StatusEntity: ACTIVE is 1 and EXPIRED is 2. Every
 * other status stays 0, so a switch over this table goes to its default.
 */
package app.bridge3;

import ru.telvoro.renrera.domain.entity.RenreRaEntity;

// Maps enum ordinals to switch branch numbers.
public abstract class SafeBoxStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array length follows values(), so every ordinal of the loaded enum has a slot.
        int[] mapping = new int[RenreRaEntity.StatusEntity.values().length];
        try {
            mapping[RenreRaEntity.StatusEntity.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RenreRaEntity.StatusEntity.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
