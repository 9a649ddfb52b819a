/*
 * Builds, once at class load, a table indexed by StatusEntity ordinal that gives COMPLETED 1,
 * REJECTED 2, ERROR 3 and PROCESSING 4, while any other ordinal stays 0.
 */
package solsalor;

import ru.telvoro.taldaza.domain.entity.StatusEntity;

/**
 * Maps StatusEntity ordinals to switch case numbers.
 */
public abstract class StatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StatusEntity.values().length];
        // Each entry has its own try, so a constant absent at runtime leaves only its own slot at
        // 0 and the rest still fill.
        try {
            mapping[StatusEntity.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatusEntity.REJECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatusEntity.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatusEntity.PROCESSING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
