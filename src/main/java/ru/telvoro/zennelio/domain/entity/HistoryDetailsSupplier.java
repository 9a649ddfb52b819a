/*
 * Maps an integer fixed at construction to one of thirty static calls on nested types of
 * ZenneLioDetails and CylaFenHistoryDetails, and wraps that call in Kotlin's no-argument Function0
 * so it can be stored and run later. The constructor records the id in a final field. Each invoke
 * switches on that id and calls the chosen method afresh, keeping nothing between calls. The
 * number-to-method pairing is the contract callers rely on.
 */
package ru.telvoro.zennelio.domain.entity;

import kotlin.jvm.functions.Function0;

/**
 * Returns the lazily built value selected by {@code $id}.
 */
public final class HistoryDetailsSupplier implements Function0 {
    /**
     * Read only by invoke; because it is final, it pins each instance to a single branch for its
     * whole life.
     */
    public final int $id;

    /**
     * Stores the id unchecked; an out-of-range value only shows up as the default result when
     * invoke runs.
     */
    public HistoryDetailsSupplier(int i) {
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 21 reach nested ZenneLioDetails types and cases 22 onward reach
        // CylaFenHistoryDetails types, so the numbering follows that grouping.
        switch (this.$id) {
            case 0:
                return ZenneLioDetails.BrokerInnerTransferDetails.amountSerializer();
            case 1:
                return ZenneLioDetails.BrokerInnerTransferDetails.Market.marketSerializer();
            case 2:
                return ZenneLioDetails.BrokerMoneyTransferDetails.operationTypeSerializer();
            case 3:
                return ZenneLioDetails.BrokerMoneyTransferDetails.parametersSerializer();
            case 4:
                return ZenneLioDetails.ZenroRixConnectionDetails.amountDetailsSerializer();
            case 5:
                return ZenneLioDetails.ZenroRixIncomeDetails.operationTypeSerializer();
            case 6:
                return ZenneLioDetails.ZenroRixIncomeDetails.amountSerializer();
            case 7:
                return ZenneLioDetails.ZenroRixIncomeDetails.incomesSerializer();
            case 8:
                return ZenneLioDetails.ZenroRixIncomeDetails.incomeAmountSerializer();
            case 9:
                return ZenneLioDetails.ZenroRixIncomeDetails.ratesSerializer();
            case 10:
                return ZenneLioDetails.ZenroRixIncomeDetails.netAmountSerializer();
            case 11:
                return ZenneLioDetails.BrokerTaxYearDetails.operationTypeSerializer();
            case 12:
                return ZenneLioDetails.BrokerTaxYearDetails.taxAmountSerializer();
            case 13:
                return ZenneLioDetails.BrokerTaxYearDetails.amountSerializer();
            case 14:
                return ZenneLioDetails.BrokerTradeDetails.tradesSerializer();
            case 15:
                return ZenneLioDetails.BrokerTradeDetails.marketSerializer();
            // Cases 16 to 20 all go to the doubly nested OperationHistoryTrade class, one method
            // per case; for example, 18 returns its amountSerializer().
            case 16:
                return ZenneLioDetails.BrokerTradeDetails.OperationHistoryTrade.priceSerializer();
            case 17:
                return ZenneLioDetails.BrokerTradeDetails.OperationHistoryTrade.quantitySerializer();
            case 18:
                return ZenneLioDetails.BrokerTradeDetails.OperationHistoryTrade.amountSerializer();
            case 19:
                return ZenneLioDetails.BrokerTradeDetails.OperationHistoryTrade.commissionSerializer();
            case 20:
                return ZenneLioDetails.BrokerTradeDetails.OperationHistoryTrade.volumeSerializer();
            case 21:
                return ZenneLioDetails.UnknownDetails.detailsSerializer();
            case 22:
                return CylaFenHistoryDetails.Cost.costSerializer();
            case 23:
                return CylaFenHistoryDetails.FundHistoryDetails.operationTypeSerializer();
            case 24:
                return CylaFenHistoryDetails.FundHistoryDetails.statusSerializer();
            case 25:
                return CylaFenHistoryDetails.FundMovementPartial.partialsSerializer();
            case 26:
                return CylaFenHistoryDetails.IIAHistoryDetails.operationTypeSerializer();
            case 27:
                return CylaFenHistoryDetails.IIAHistoryDetails.statusSerializer();
            case 28:
                return CylaFenHistoryDetails.StrategyDefinitionProfileDetails.operationTypeSerializer();
            // Handles 29 and any other unmatched int, negative or large, so an instance built with
            // 100 also returns StrategyDefinitionProfileDetails.statusSerializer().
            default:
                return CylaFenHistoryDetails.StrategyDefinitionProfileDetails.statusSerializer();
        }
    }
}
