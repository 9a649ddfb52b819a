/*
 * Builds a lookup from PaymentSystem ordinal to a small case number: MASTERCARD 1, MIR 2, VISA 3,
 * any other constant 0. Each store catches NoSuchFieldError, so a missing constant leaves its slot
 * 0.
 */
package app.carddesign;

import ru.telvoro.businessmodel.card.PaymentSystem;

public abstract class CardTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PaymentSystem.values().length];
        try {
            mapping[PaymentSystem.MASTERCARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentSystem.MIR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentSystem.VISA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
