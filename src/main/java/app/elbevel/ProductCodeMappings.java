/*
 * Builds, once at class load, a lookup table from each ProductCode ordinal to a fixed branch
 * number from 1 to 27. A switch over a ProductCode can index this table with the constant's
 * ordinal and branch on the stored number.
 */
package app.elbevel;

import ru.telvoro.businessmodel.elbevel.ProductCode;

public abstract class ProductCodeMappings {
    /**
     * Indexed by ProductCode ordinal; the value is the branch number, and slots for constants
     * given no number stay 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    // Maps each ProductCode ordinal to its switch branch number.
    static {
        // The array is sized to the enum's length at run time, so a constant that is not listed
        // below keeps 0 and falls to a switch's default branch.
        int[] mapping = new int[ProductCode.values().length];
        // Each assignment sits in its own try, so if a named constant is absent from the loaded
        // ProductCode class, only that entry is skipped and the remaining entries are still
        // filled.
        try {
            // For example, the slot at PL_PREAPP's ordinal holds 1, so a switch reading
            // mapping[PL_PREAPP.ordinal()] takes its first case; the numbers then rise by one in
            // the order listed.
            mapping[ProductCode.PL_PREAPP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.PL_TOPAPP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.PL_REFIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.CC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.DC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.DI.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.MBB.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.ML.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.PREMIUM_BUNDLE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.PREMIUM_DIRECT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.PREMIUM_BAR_LEFT_BALANCE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.UIF.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.BROKERAGE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.SA.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.DEPOSIT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.KSN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.OSAGO.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.VZR.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.SUBSCRIPTION.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.TRUST_MANAGEMENT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.RGB.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.FIRST_INSTALLMENT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.INSTALLMENT.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.INFO.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.DC_PARTNERS_MAIN_RO.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.KONVERT.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCode.BRASAVO.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every entry has been tried.
        $EnumSwitchMapping$0 = mapping;
    }
}
