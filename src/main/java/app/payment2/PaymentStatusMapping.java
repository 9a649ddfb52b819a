/*
 * Maps each PaymentStatus ordinal to a fixed branch number for switches over the enum: NEW 1,
 * OVERDUE 2, MATURED 3.
 */
package app.payment2;

import ru.telvoro.miredor.domain.entity.PaymentEntity;

public abstract class PaymentStatusMapping {
    // Branch index for each PaymentStatus ordinal, used by switches over the enum.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Unlisted ordinals stay 0, and a missing constant's NoSuchFieldError is swallowed so
        // class init still completes.
        int[] mapping = new int[PaymentEntity.PaymentStatus.values().length];
        try {
            mapping[PaymentEntity.PaymentStatus.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PaymentEntity.PaymentStatus.OVERDUE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PaymentEntity.PaymentStatus.MATURED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
