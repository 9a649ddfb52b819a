/*
 * Maps CardPaymentSystem ordinals to case numbers: EUROCARD 1, VISA 2, MIR 3. Any other constant
 * stays 0.
 */
package app.cardmapper;

import ru.telvoro.businessmodel.card.CardPaymentSystem;

public abstract class CardPaymentSystemSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CardPaymentSystem.values().length];
        // Published before filling, and each slot is guarded so a missing constant only leaves its
        // entry 0.
        $EnumSwitchMapping$0 = mapping;
        try {
            mapping[CardPaymentSystem.EUROCARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CardPaymentSystem.VISA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CardPaymentSystem.MIR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
