/*
 * Builds, once when the class loads, a table from each SubscriptionType ordinal to a case number
 * from 1 to 16, so callers can branch on a small int instead of on the constant. Slots of
 * constants not named below stay 0.
 */
package accruals.mapper;

import ru.telvoro.accruals.domain.entity.SubscriptionType;

public abstract class SubscriptionTypeMapping {
    // Maps SubscriptionType ordinals to switch case numbers
    public static final int[] ENUM_SWITCH_MAPPING;

    static {
        // Sized from the run-time constant count, so every ordinal is a valid index; Java
        // zero-fills the array, and 0 is what any unassigned constant reads.
        int[] mapping = new int[SubscriptionType.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError, skips only its own slot and leaves it at 0 while the others still
        // fill. For example, A3_TV_PAYMENT's slot ends as 3.
        try {
            mapping[SubscriptionType.A3_MOBILE_PAYMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionType.A3_INTERNET_PAYMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionType.A3_TV_PAYMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionType.A3_PHONE_PAYMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionType.A3_WEB_MONEY_PAYMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionType.A3_OTHER_PAYMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionType.A3_HCS_PAYMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionType.A3_TRANSPORT_PAYMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionType.GIBDDSTS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionType.GIBDDDOCUMENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionType.GKH.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionType.INN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionType.SNILS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionType.UIN.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionType.FNS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionType.PASSPORT.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // Assigned once, after every slot has been tried.
        ENUM_SWITCH_MAPPING = mapping;
    }
}
