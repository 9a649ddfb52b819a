/*
 * Maps each PaymentSystem ordinal to a switch case number: MIR gets 1 and every other constant
 * stays 0.
 */
package account.details.setup;

import ru.telvoro.businessmodel.card.PaymentSystem;

public abstract class PaymentSystemMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PaymentSystem.values().length];
        try {
            mapping[PaymentSystem.MIR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
