/*
 * Maps each PaymentType ordinal to a fixed branch number for switches over the enum: ALL 1,
 * SCHEDULE 2, EARLY_REPAYMENT 3.
 */
package app.payment2;

import ru.telvoro.miredor.presentation.model.PaymentTypeModel;

public abstract class PaymentTypeMapping {
    // Branch index for each PaymentType ordinal, used by switches over the enum.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Unlisted ordinals stay 0, and a missing constant's NoSuchFieldError is swallowed so
        // class init still completes.
        int[] mapping = new int[PaymentTypeModel.PaymentType.values().length];
        try {
            mapping[PaymentTypeModel.PaymentType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PaymentTypeModel.PaymentType.SCHEDULE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PaymentTypeModel.PaymentType.EARLY_REPAYMENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
