/*
 * Switch lookup table that turns a CardType ordinal into a fixed case number: DEBIT_CARD gives 1,
 * STICKER 2, CREDIT_CARD 3 and EXISTING_CREDIT_CARD 4. Because the table is indexed by ordinal,
 * switches stay correct if the enum is reordered.
 */
package app.cardtype;

import ru.telvoro.carddelivery.common.presentation.model.CardType;

public abstract class CardTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CardType.values().length];
        // Each store has its own NoSuchFieldError catch, so a constant absent at runtime leaves
        // its slot at 0, which no case matches.
        try {
            mapping[CardType.DEBIT_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CardType.STICKER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CardType.CREDIT_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CardType.EXISTING_CREDIT_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
