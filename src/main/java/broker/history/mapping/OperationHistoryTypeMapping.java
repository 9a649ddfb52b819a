/*
 * Builds a lookup from each OperationHistoryType constant's ordinal to a branch number from 1 to
 * 26 for a switch over that enum. The array is sized to the enum's constant count, so any slot
 * left unassigned keeps the default 0. Each assignment has its own guard, so a constant missing at
 * run time skips only its own slot and the rest still fill in.
 */
package broker.history.mapping;

import ru.telvoro.zennelio.data.network.dto.OperationHistoryType;

/**
 * Соответствие порядковых номеров типов операций веткам switch.
 */
public abstract class OperationHistoryTypeMapping {
    /**
     * The index is a constant's ordinal() and the value is its branch number; 0 stands for no
     * listed branch.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length, so every ordinal is a valid index and none of the assignments
        // below can go out of bounds.
        int[] mapping = new int[OperationHistoryType.values().length];
        // NoSuchFieldError is thrown when the named constant does not exist in the enum loaded at
        // run time; catching it leaves that slot at 0 and lets the remaining assignments run.
        try {
            mapping[OperationHistoryType.UifBuy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.UifExchange.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.UifRedemption.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyIIAOpen.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyIIAInvestment.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyIIAWithdraw.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyIIAClose.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyTMOpen.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyTMInvestment.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyTMWithdraw.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyTMClose.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers follow the listing order, not the ordinals: MoneyIn gets 12 whatever its
            // ordinal is.
            mapping[OperationHistoryType.MoneyIn.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.MoneyOut.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.InnerTransfer.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.MoneyOutTax.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.Coupon.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.Dividend.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.Amendment.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.Trade.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        // Unknown has its own number, 20, so it is handled as a listed branch rather than falling
        // to the 0 slot.
        try {
            mapping[OperationHistoryType.Unknown.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.RepositIncome.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.RepositEnable.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.RepositDisable.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.Reward.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.TaxEndOfYear.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyDefinitionProfile.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all 26 entries are set, so once class initialisation finishes the
        // field never shows a partly filled array.
        $EnumSwitchMapping$0 = mapping;
    }
}
