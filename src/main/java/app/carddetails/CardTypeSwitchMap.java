/*
 * Builds lookup tables from enum ordinals to small case numbers, one table for CardMainType and
 * one for CardType. Each table is sized to its enum's current constant count. Listed constants get
 * 1, 2 and so on in the order written, and constants not listed keep the default 0.
 */
package app.carddetails;

import ru.telvoro.businessmodel.card.CardMainType;
import ru.telvoro.businessmodel.card.CardType;

public abstract class CardTypeSwitchMap {
    /**
     * Created at field initialisation, before the static block fills it.
     */
    public static final int[] $SwitchMap$ru$telvoro$businessmodel$card$CardMainType = new int[CardMainType.values().length];
    public static final int[] $SwitchMap$ru$telvoro$businessmodel$card$CardType;

    static {
        try {
            // Each assignment is guarded separately. A constant missing from the enum at run time
            // raises NoSuchFieldError, which is swallowed, and its slot stays 0 while the other
            // slots still get filled.
            $SwitchMap$ru$telvoro$businessmodel$card$CardMainType[CardMainType.SUPPLEMENTARY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$ru$telvoro$businessmodel$card$CardMainType[CardMainType.MAIN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        // Allocated inside the static block, after the CardMainType entries are set. Example:
        // CREDIT maps to 3 wherever its ordinal falls.
        $SwitchMap$ru$telvoro$businessmodel$card$CardType = new int[CardType.values().length];
        try {
            $SwitchMap$ru$telvoro$businessmodel$card$CardType[CardType.DEBIT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$ru$telvoro$businessmodel$card$CardType[CardType.CORPORATE_DEBIT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$ru$telvoro$businessmodel$card$CardType[CardType.CREDIT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$ru$telvoro$businessmodel$card$CardType[CardType.CORPORATE_CREDIT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
