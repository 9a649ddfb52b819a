/*
 * Precomputes two int arrays indexed by enum ordinal, which turn MortgageTermType and
 * MortgageTermSelectionOption constants into consecutive case numbers for switch statements. Both
 * arrays are filled once in the static initializer and published through the public fields. Their
 * lengths equal the enum sizes seen when the class loads.
 */
package mortgage.viewmodel;

import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOption;
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermType;

// Ordinal lookup tables for switches over mortgage term types and selection options.
public abstract class MortgageTermSwitchMap {
    /**
     * The fields are final, but the arrays themselves can be written. Any write would change the
     * case number seen by every switch that reads them.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Numbers nine term types in the order written here, from PURPOSE = 1 to
        // REFINANCING_LOAN_PURPOSE = 9. For example, reading termTypeMapping at
        // REALTY_TYPE.ordinal() gives 3 whatever that ordinal is.
        int[] termTypeMapping = new int[MortgageTermType.values().length];
        // Each constant sits in its own try block, so a constant missing at run time leaves only
        // its own slot at 0 and the rest of the table still loads.
        try {
            termTypeMapping[MortgageTermType.PURPOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            termTypeMapping[MortgageTermType.OCCUPATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            termTypeMapping[MortgageTermType.REALTY_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            termTypeMapping[MortgageTermType.PLEDGE_REALTY_TYPE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            termTypeMapping[MortgageTermType.WHERE_TO_BUY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            termTypeMapping[MortgageTermType.MATERNITY_CAPITAL_ALREADY_USED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            termTypeMapping[MortgageTermType.SINGLE_OWNER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            termTypeMapping[MortgageTermType.WAS_MARRIED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            termTypeMapping[MortgageTermType.REFINANCING_LOAN_PURPOSE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = termTypeMapping;
        // Numbers seventeen options from 1 to 17 in statement order. Any option not listed here
        // reads as 0, which matches no case.
        int[] optionMapping = new int[MortgageTermSelectionOption.values().length];
        try {
            optionMapping[MortgageTermSelectionOption.EMPLOYED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            optionMapping[MortgageTermSelectionOption.SELF_EMPLOYMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            optionMapping[MortgageTermSelectionOption.BUSINESSMAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            optionMapping[MortgageTermSelectionOption.LAWYER_OR_NOTARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            optionMapping[MortgageTermSelectionOption.BUY_REALTY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            optionMapping[MortgageTermSelectionOption.BUY_REALTY_SECONDARY_ONLY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            optionMapping[MortgageTermSelectionOption.GET_LOAN_UNDER_BAIL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            optionMapping[MortgageTermSelectionOption.REFINANCE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            optionMapping[MortgageTermSelectionOption.BUY_REALTY_UNDER_BAIL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            optionMapping[MortgageTermSelectionOption.FLAT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            optionMapping[MortgageTermSelectionOption.APARTMENT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            optionMapping[MortgageTermSelectionOption.SECONDARY_BUILDING.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            optionMapping[MortgageTermSelectionOption.SINGLE_OWNER_NO.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            optionMapping[MortgageTermSelectionOption.SINGLE_OWNER_YES.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            optionMapping[MortgageTermSelectionOption.WAS_MARRIED_NO.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            optionMapping[MortgageTermSelectionOption.WAS_MARRIED_YES.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // TOWNHOUSE gets the highest number, 17, only because it is written last. Reordering these
        // statements renumbers the options, and every switch built on this table would then have
        // to match.
        try {
            optionMapping[MortgageTermSelectionOption.TOWNHOUSE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = optionMapping;
    }
}
