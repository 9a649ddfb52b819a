/*
 * Builds two lookup tables once, when the class initializes, that turn an enum constant's ordinal
 * into a fixed case number for a switch. Notification strategies map to 1 to 4, and payment
 * systems map to 1 to 5. Any slot not assigned keeps 0.
 */
package app.card.notification;

import ru.telvoro.businessmodel.card.CardNotificationStrategy;
import ru.telvoro.businessmodel.card.CardPaymentSystem;

// Maps CardNotificationStrategy and CardPaymentSystem ordinals to switch case indices.
public abstract class CardNotificationSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The array is sized by the number of constants present at runtime. Each try catches
        // NoSuchFieldError for a constant that is absent at runtime, leaving its slot at 0 instead
        // of failing class initialization. PUSH_SMS always maps to 2, whatever its ordinal.
        int[] iArr = new int[CardNotificationStrategy.values().length];
        try {
            iArr[CardNotificationStrategy.PUSH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[CardNotificationStrategy.PUSH_SMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[CardNotificationStrategy.SMS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[CardNotificationStrategy.NOTHING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
        // Payment systems use the same pattern: EUROCARD is 1 and NONE is 5, regardless of the
        // order of their ordinals.
        int[] iArr2 = new int[CardPaymentSystem.values().length];
        try {
            iArr2[CardPaymentSystem.EUROCARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[CardPaymentSystem.VISA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[CardPaymentSystem.MIR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[CardPaymentSystem.RBA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[CardPaymentSystem.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = iArr2;
    }
}
