/*
 * Builds, once when the class loads, a lookup table from each OperationHistoryType constant's
 * ordinal to a fixed number from 1 to 26. A switch can then branch on that number and never on the
 * enum itself. The table is sized from values() at load time, so its length always matches the
 * enum present at runtime.
 */
package app.history.mapper;

import ru.telvoro.zennelio.data.network.dto.OperationHistoryType;

// Maps OperationHistoryType ordinals to the branch indices of a switch over that type.
public abstract class OperationTypeMappings {
    /**
     * The array is indexed by ordinal. Any constant not assigned below keeps the default 0, which
     * lies outside the assigned range of 1 to 26.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing the array from values() and not from the number of entries below keeps every
        // ordinal in bounds, even if the enum gains constants.
        int[] mapping = new int[OperationHistoryType.values().length];
        // Each assignment sits in its own try, so a constant missing from the enum at runtime
        // fails only its own entry with NoSuchFieldError while the rest are still filled. For
        // example, if Coupon were absent, no slot would get 2, yet Trade would still map to 1 and
        // Dividend to 3.
        try {
            mapping[OperationHistoryType.Trade.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.Coupon.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.Dividend.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.Amendment.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.RepositEnable.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.RepositDisable.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.MoneyOutTax.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.TaxEndOfYear.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.MoneyIn.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.MoneyOut.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.InnerTransfer.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.UifBuy.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.UifExchange.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.UifRedemption.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyIIAOpen.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyIIAInvestment.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyIIAWithdraw.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyIIAClose.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyTMOpen.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyTMInvestment.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyTMWithdraw.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyTMClose.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.RepositIncome.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.Reward.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.StrategyDefinitionProfile.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            // Unknown takes the last number, 26, so its slot is set like any other constant's.
            mapping[OperationHistoryType.Unknown.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        // The table is stored in the static field only after every entry has been attempted, so
        // readers get the complete table once class initialization finishes.
        $EnumSwitchMapping$0 = mapping;
    }
}
