/*
 * Builds at class load a table from StatusEntity ordinal to branch number: ACTIVE yields 1,
 * EXPIRED yields 2, and any other status keeps 0.
 */
package app.bridge3;

import ru.telvoro.renrera.domain.entity.RenreRaEntity;

// Maps safe box status ordinals to when-branch indices.
public abstract class RenreRaStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] statusMapping = new int[RenreRaEntity.StatusEntity.values().length];
        // A missing constant is skipped by the catch instead of failing class initialization.
        try {
            statusMapping[RenreRaEntity.StatusEntity.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMapping[RenreRaEntity.StatusEntity.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = statusMapping;
    }
}
