/*
 * Holds two static lookup tables that turn the ordinal of a CardStatus or CardNotificationStrategy
 * constant into a small case number. Both tables are filled once, in the static initializer, when
 * the class loads. Listed constants get numbers from 1 upward in the order written, and any
 * constant not listed keeps the int array default of 0; for example, the CardStatus table at
 * BLOCKED.ordinal() reads 4.
 */
package app.card.credit;

import ru.telvoro.businessmodel.card.CardNotificationStrategy;
import ru.telvoro.businessmodel.card.CardStatus;

public abstract class CardBrinoLin {
    public static final int[] $SwitchMap$ru$telvoro$businessmodel$card$CardStatus = new int[CardStatus.values().length];
    public static final int[] $SwitchMap$ru$telvoro$businessmodel$card$CardNotificationStrategy;

    static {
        $SwitchMap$ru$telvoro$businessmodel$card$CardStatus[CardStatus.ACTIVE_MAIN.ordinal()] = 1;
        $SwitchMap$ru$telvoro$businessmodel$card$CardStatus[CardStatus.ACTIVE_SUPP.ordinal()] = 2;
        $SwitchMap$ru$telvoro$businessmodel$card$CardStatus[CardStatus.TEMPORARY_BLOCKED.ordinal()] = 3;
        $SwitchMap$ru$telvoro$businessmodel$card$CardStatus[CardStatus.BLOCKED.ordinal()] = 4;
        $SwitchMap$ru$telvoro$businessmodel$card$CardStatus[CardStatus.CLOSED.ordinal()] = 5;
        // This final field has no initializer at its declaration, so the array is allocated here
        // instead; it then gets PUSH 1, SMS 2 and PUSH_SMS 3.
        $SwitchMap$ru$telvoro$businessmodel$card$CardNotificationStrategy = new int[CardNotificationStrategy.values().length];
        $SwitchMap$ru$telvoro$businessmodel$card$CardNotificationStrategy[CardNotificationStrategy.PUSH.ordinal()] = 1;
        $SwitchMap$ru$telvoro$businessmodel$card$CardNotificationStrategy[CardNotificationStrategy.SMS.ordinal()] = 2;
        $SwitchMap$ru$telvoro$businessmodel$card$CardNotificationStrategy[CardNotificationStrategy.PUSH_SMS.ordinal()] = 3;
    }
}
