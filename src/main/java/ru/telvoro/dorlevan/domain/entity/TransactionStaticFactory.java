/*
 * Maps an index fixed at construction to one serializer accessor. Most come from the transaction,
 * transaction filter and transaction list entities, and the last three indices come from the
 * agreement detail entity in another package. Each invoke call runs exactly one static accessor
 * and reads no other state, so an instance acts as a lazy initializer that produces its serializer
 * only when first asked. Indices 0 to 28 each select one accessor, and any other value reaches the
 * default.
 */
package ru.telvoro.dorlevan.domain.entity;

import kotlin.jvm.functions.Function0;

import ru.telvoro.cytelix.domain.entity.AgreementDetailEntity;

// Lazy initializers of transaction entities, selected by index.
public final class TransactionStaticFactory implements Function0 {

    /**
     * Fixed at construction. The case list below is the only definition of what each number means.
     */
    public final int index;

    @Override
    public final Object invoke() {
        // Cases 0 to 26 come from this package. Cases 27 onward come from the cytelix
        // AgreementDetailEntity, so one index range spans two features.
        switch (this.index) {
            // Cases 0 to 5 are accessors on TransactionEntity itself, 6 to 17 on its nested types,
            // 18 to 21 on TransactionFilterEntity, 22 on the status type, and 23 to 26 on
            // TransactionsEntity.
            case 0:
                return TransactionEntity.childSerializer();
            case 1:
                return TransactionEntity.cardInfoListSerializer();
            case 2:
                return TransactionEntity.itemListSerializer();
            case 3:
                return TransactionEntity.actionListSerializer();
            case 4:
                return TransactionEntity.entryListSerializer();
            case 5:
                return TransactionEntity.elementListSerializer();
            case 6:
                return TransactionEntity.AccountEntity.roleSerializer();
            case 7:
                return TransactionEntity.ActiveOperationEntity.flagSerializer();
            case 8:
                return TransactionEntity.CardEntity.roleSerializer();
            case 9:
                return TransactionEntity.CashbackEntity.amountSerializer();
            case 10:
                return TransactionEntity.DisputableTransactionInfo.infoSerializer();
            case 11:
                return TransactionEntity.LoanEntity.planTypeSerializer();
            case 12:
                return TransactionEntity.Logo.effectTypeSerializer();
            case 13:
                return TransactionEntity.OperationAmountEntity.amountSerializer();
            case 14:
                return TransactionEntity.OperationAmountEntity.PostingEntity.postingsSerializer();
            case 15:
                return TransactionEntity.SberValnoDexEntity.phoneNumberSerializer();
            case 16:
                return TransactionEntity.StatusObjectEntity.statusTypeSerializer();
            case 17:
                return TransactionEntity.ValnoDexEntity.phoneNumberSerializer();
            case 18:
                return TransactionFilterEntity.operationTypeFilterSerializer();
            case 19:
                return TransactionFilterEntity.loanFiltersSerializer();
            case 20:
                return TransactionFilterEntity.creditCardFiltersSerializer();
            case 21:
                return TransactionFilterEntity.cashbackFilterCodesSerializer();
            case 22:
                return TransactionStatusTypeEntity.childSerializer();
            case 23:
                return TransactionsEntity.transactionsSerializer();
            case 24:
                return TransactionsEntity.statisticsSerializer();
            case 25:
                return TransactionsEntity.dayStatisticsSerializer();
            case 26:
                return TransactionsEntity.transAmountSerializer();
            case 27:
                return AgreementDetailEntity.agreementStatusSerializer();
            case 28:
                return AgreementDetailEntity.AgreementDetailClientEntity.phoneSerializer();
            // Every index outside 0 to 28 lands here. For example, 29, 30 and -1 all return the
            // agreement detail status serializer.
            default:
                return AgreementDetailEntity.AgreementDetailStatus.childSerializer();
        }
    }

    /**
     * Stores the index only. The chosen accessor runs on each invoke call.
     */
    public TransactionStaticFactory(int i) {
        this.index = i;
    }
}
