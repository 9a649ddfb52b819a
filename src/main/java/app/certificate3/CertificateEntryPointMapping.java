/*
 * Builds a table that turns each CertificateEntryPointType ordinal into a case number from 1 to
 * 14, in the order the constants are listed here, so code that branches on entry point type can
 * switch on small fixed numbers. The table is filled once when the class is initialised and is
 * then read through the public static field.
 */
package app.certificate3;

import ru.telvoro.businessmodel.certificate.CertificateEntryPointType;

public abstract class CertificateEntryPointMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized from values() so every ordinal has a slot, and slots for constants
        // not listed below stay 0.
        int[] mapping = new int[CertificateEntryPointType.values().length];
        try {
            // Each write sits in its own try, so a constant missing at run time raises
            // NoSuchFieldError and skips only its own slot while the rest are still filled.
            mapping[CertificateEntryPointType.CURRENT_ACCOUNT_HISTORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateEntryPointType.CURRENT_ACCOUNT_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateEntryPointType.SAVING_ACCOUNT_HISTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateEntryPointType.SAVING_ACCOUNT_INFO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateEntryPointType.CREDIT_ACCOUNT_HISTORY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateEntryPointType.CREDIT_ACCOUNT_INFO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateEntryPointType.DEBIT_CARD_HISTORY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateEntryPointType.CREDIT_CARD_HISTORY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateEntryPointType.DEEPLINK.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateEntryPointType.CERTIFICATE_SCREEN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateEntryPointType.CERTIFICATE_SCREEN_QUICK_ACCESS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateEntryPointType.SEARCH_SCREEN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertificateEntryPointType.REQUISITES_SCREEN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // UNKNOWN gets its own number, 14, so it stays distinct from an unlisted constant,
            // whose slot is 0.
            mapping[CertificateEntryPointType.UNKNOWN.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
