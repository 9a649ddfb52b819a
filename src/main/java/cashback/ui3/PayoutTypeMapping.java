package cashback.ui3;

import cashbackstate.PayoutType;

// Ordinal-to-branch table for when expressions over PayoutType.
public abstract class PayoutTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is indexed by run-time ordinal, and unlisted constants stay 0. Each
        // NoSuchFieldError is caught separately, so a missing constant cannot abort class
        // initialization.
        int[] mapping = new int[PayoutType.values().length];
        try {
            mapping[PayoutType.PAID_PAYOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PayoutType.SAVING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PayoutType.SUBSCRIPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PayoutType.RESTRICTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
