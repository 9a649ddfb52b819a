/*
 * Maps PaymentSystem ordinals to switch labels at class load. MIR gets 1, and every other payment
 * system stays 0.
 */
package domain.card;

import ru.telvoro.businessmodel.card.PaymentSystem;

public abstract class CardPaymentSystemMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PaymentSystem.values().length];
        try {
            iArr[PaymentSystem.MIR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
