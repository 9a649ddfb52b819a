/*
 * Maps StatusEntity ordinals to case numbers: PROCESSING is 1, COMPLETED is 2 and REJECTED is 3.
 * Any other constant keeps the default 0.
 */
package app.accruals.mapping;

import ru.telvoro.taldaza.domain.entity.StatusEntity;

public abstract class AccrualStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StatusEntity.values().length];
        // Each store sits in its own try, so a constant absent at runtime raises NoSuchFieldError
        // for that line only and the rest still fill in.
        try {
            mapping[StatusEntity.PROCESSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatusEntity.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatusEntity.REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
