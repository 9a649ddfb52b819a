/*
 * Maps ProductCode constants to the case numbers 1 to 27 used by a switch over product codes,
 * through an int array indexed by ordinal. The array is sized from ProductCode.values().length, so
 * each ordinal has a slot, and any code not listed below keeps the default 0 and goes to the
 * switch's default branch. Every store is wrapped in its own NoSuchFieldError catch, so a constant
 * absent from the enum at run time leaves just that slot at 0 while the rest of the table still
 * loads. A new case in the switch needs a matching store here with an unused number.
 */
package app.allproducts;

import ru.telvoro.businessmodel.elbevel.ProductCode;

/* Ordinal-to-branch table for switches over product codes. */
public abstract class ProductCodeMapping {
    /**
     * Callers index it with code.ordinal(); the stored number, not the ordinal, picks the case, so
     * reordering ProductCode constants does not change which branch runs.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // A fresh array starts all zeros, which is what makes unlisted codes select the default
        // branch.
        int[] codes = new int[ProductCode.values().length];
        try {
            codes[ProductCode.PL_PREAPP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.PL_TOPAPP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.PL_REFIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Example trace: for CC, codes[CC.ordinal()] holds 4, so a switch reading this table
            // runs its case 4 body.
            codes[ProductCode.CC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.DC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.DI.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.MBB.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.ML.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.PREMIUM_BUNDLE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.PREMIUM_DIRECT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.PREMIUM_BAR_LEFT_BALANCE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.UIF.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.BROKERAGE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.SA.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.DEPOSIT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.KSN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.OSAGO.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.VZR.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.SUBSCRIPTION.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.TRUST_MANAGEMENT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.RGB.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.FIRST_INSTALLMENT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.INSTALLMENT.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        // The numbers follow the order of these stores, not the enum's order, so INFO is 24
        // wherever it sits in ProductCode.
        try {
            codes[ProductCode.INFO.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.DC_PARTNERS_MAIN_RO.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.KONVERT.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            codes[ProductCode.BRASAVO.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        // Published only once all 27 stores have run, so no reader sees a table missing entries.
        $EnumSwitchMapping$0 = codes;
    }
}
