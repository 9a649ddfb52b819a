/*
 * Converts a list of input transactions into disputable transaction entities one at a time,
 * keeping order and count. Each entity copies the type, status, date and identifiers, then fills
 * optional blocks. Card details are built unless the operation type is ACCOUNT, account details
 * only when an account is present, and the SBP C2B and ValnoDex blocks only when the source has
 * them. Missing merchant fields and NSPK ids become empty strings rather than null.
 */
package talbenia.mapper

import ru.telvoro.talbenia.data.mapper.InputTransactionEntityMapper
import ru.telvoro.talbenia.domain.entity.DisputableTransactionV2Entity
import ru.telvoro.talbenia.domain.entity.InputTransactionEntity

class DisputableTransactionMapper : InputTransactionEntityMapper {

    override fun map(from: List<InputTransactionEntity>): List<DisputableTransactionV2Entity> {
        return from.map { transaction ->
            DisputableTransactionV2Entity(
                type = transaction.operationType,
                subtype = transaction.operationSubtype,
                status = transaction.status,
                operationDate = transaction.operationDate,
                identifiers = DisputableTransactionV2Entity.Identifiers(
                    primeId = transaction.primeId,
                    transactionId = transaction.transactionId,
                    tranzaxisId = transaction.tranzaxisId,
                    operationId = transaction.operationId,
                    primaryId = if (transaction.primaryIdType != null && transaction.primaryIdValue != null) {
                        // PrimaryId is built only when both type and value are non-null; if either
                        // is missing the whole primaryId is null, so a half-filled pair never
                        // reaches the entity.
                        DisputableTransactionV2Entity.Identifiers.PrimaryId(
                            type = transaction.primaryIdType,
                            value = transaction.primaryIdValue
                        )
                    } else {
                        null
                    }
                ),
                cardDetails = if (transaction.operationType != "ACCOUNT") {
                    // The comparison is exact and case-sensitive: CARD yields a card block,
                    // ACCOUNT yields null, and lower-case account would still get card details.
                    DisputableTransactionV2Entity.CardDetails(
                        cardId = transaction.cardId,
                        mcc = transaction.merchant?.mcc.orEmpty(),
                        merchantDescription = transaction.merchant?.rawName.orEmpty(),
                        amount = transaction.amount.amount,
                        currencyId = transaction.amount.currencyId,
                        originSystem = transaction.cardOriginSystem,
                        type = transaction.cardType,
                        statusId = transaction.cardStatusId,
                        shortNumReceiver = transaction.shortNumReceiver
                    )
                } else {
                    null
                },
                accountDetails = transaction.account?.let {
                    // accountId is turned into text here. Amount and currency come from the
                    // transaction, not the account, so the card and account blocks carry the same
                    // sum.
                    DisputableTransactionV2Entity.AccountDetails(
                        accountId = it.accountId.toString(),
                        shortCba = it.shortCba.orEmpty(),
                        amount = transaction.amount.amount,
                        currencyId = transaction.amount.currencyId
                    )
                },
                sbpPaymentC2B = transaction.sbpPaymentC2B?.let {
                    DisputableTransactionV2Entity.SbpPaymentC2B(
                        nspkTransactionId = it.nspkTransactionId.orEmpty()
                    )
                },
                valnoDex = transaction.valnoDex?.let {
                    // bankInfo becomes null when the bank name is absent, while the NSPK id falls
                    // back to an empty string.
                    DisputableTransactionV2Entity.ValnoDex(
                        nspkTransactionId = it.nspkTransactionId.orEmpty(),
                        bankInfo = it.bankInfoName?.let { name ->
                            DisputableTransactionV2Entity.ValnoDex.BankInfo(name)
                        }
                    )
                }
            )
        }
    }
}
