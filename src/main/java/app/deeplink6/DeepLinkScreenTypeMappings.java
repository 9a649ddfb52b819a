package app.deeplink6;

import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType;

public abstract class DeepLinkScreenTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum, so every ordinal has a slot. Types not listed below read 0, which
        // matches no case.
        int[] mapping = new int[DeepLinkScreenType.values().length];
        // Each constant gets its own try. If one is missing, only its slot stays 0 and the rest of
        // the mappings are still filled.
        try {
            mapping[DeepLinkScreenType.HISTORY_ALL_PAYMENTS_TAB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkScreenType.HISTORY_RONLINE_PAYMENTS_TAB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkScreenType.ACCRUALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkScreenType.SIGN_EVERYWHERE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkScreenType.PROPOSITIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkScreenType.OPEN_PRODUCT_CARD_CREDIT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkScreenType.OPEN_PRODUCT_CARD_DEBIT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkScreenType.OPEN_SAVING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkScreenType.OPEN_LOAN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkScreenType.OPEN_ACCOUNT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkScreenType.OPEN_INSURANCE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkScreenType.CHAT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkScreenType.ADDRESS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkScreenType.CERTIFICATE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // UNKNOWN gets its own case number, 15. That keeps it distinct from unlisted types, which
        // read 0.
        try {
            mapping[DeepLinkScreenType.UNKNOWN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
