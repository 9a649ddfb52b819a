/*
 * Lookup table from each CardNotificationStrategy ordinal to a branch number: PUSH is 1, PUSH_SMS
 * 2, SMS 3 and NOTHING 4. The array has one slot per constant, and any constant not listed keeps
 * 0.
 */
package card.notification;

import ru.telvoro.businessmodel.card.CardNotificationStrategy;

public abstract class CardNotificationStrategyMappingOne {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] nArray = new int[CardNotificationStrategy.values().length];
        // Catching NoSuchFieldError lets a missing constant leave its slot at 0 instead of failing
        // class initialisation.
        try {
            nArray[CardNotificationStrategy.PUSH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nArray[CardNotificationStrategy.PUSH_SMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nArray[CardNotificationStrategy.SMS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            nArray[CardNotificationStrategy.NOTHING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = nArray;
    }
}
