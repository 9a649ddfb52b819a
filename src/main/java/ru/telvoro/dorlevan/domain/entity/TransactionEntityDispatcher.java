/*
 * Pairs one TransactionEntity with an index, so that invoke computes one derived property of that
 * transaction. The property is either a check, such as whether the transaction is incoming,
 * cancelable or a refund, or a lookup of a related credit card or commission posting. Each case
 * passes the stored entity to a static helper on TransactionEntity, so the result depends only on
 * that entity and the index.
 */
package ru.telvoro.dorlevan.domain.entity;

import kotlin.jvm.functions.Function0;

// Lazy properties of a transaction, selected by index.
public final class TransactionEntityDispatcher implements Function0 {

    /**
     * Indices 0 to 16 each pick one helper. Any other value, for example 17 or -1, reaches the
     * default refund check.
     */
    public final int index;
    /**
     * Passed unchanged to whichever helper the index selects. Both fields are fixed at
     * construction, so every invoke call runs the same helper on the same entity.
     */
    public final TransactionEntity entity;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return TransactionEntity.isStatusIncomplete(this.entity);
            case 1:
                return TransactionEntity.isIncoming(this.entity);
            case 2:
                return TransactionEntity.isOutgoing(this.entity);
            case 3:
                return TransactionEntity.isCardOperation(this.entity);
            case 4:
                return TransactionEntity.isAccountOperation(this.entity);
            case 5:
                return TransactionEntity.isCashbackOperation(this.entity);
            case 6:
                return TransactionEntity.shouldHideIncompleteAmount(this.entity);
            case 7:
                return TransactionEntity.isTransferOperation(this.entity);
            case 8:
                return TransactionEntity.isPaymentOperation(this.entity);
            case 9:
                return TransactionEntity.isLoanOperation(this.entity);
            case 10:
                return TransactionEntity.isDisputable(this.entity);
            case 11:
                return TransactionEntity.isCancelable(this.entity);
            case 12:
                return TransactionEntity.findCreditCard(this.entity);
            case 13:
                return TransactionEntity.findTransferCommissionPosting(this.entity);
            case 14:
                return TransactionEntity.isRepeatable(this.entity);
            case 15:
                return TransactionEntity.isInternalTransfer(this.entity);
            case 16:
                return TransactionEntity.isSbpIncomingMe2Me(this.entity);
            default:
                return TransactionEntity.isRefund(this.entity);
        }
    }

    /**
     * Takes the entity first and the index second, the reverse of the field declaration order.
     */
    public TransactionEntityDispatcher(TransactionEntity transactionEntity, int i) {
        this.index = i;
        this.entity = transactionEntity;
    }
}
