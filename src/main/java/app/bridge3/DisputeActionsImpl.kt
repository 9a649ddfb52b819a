/*
 * Turns a user's selection of blocked transactions into a dispute and opens the dispute screen for
 * it. openDispute maps each blocked transaction to the dispute module's transaction entity, then
 * passes the whole list and the reason to the screen API in one call.
 */
package app.bridge3

import app.talbenia.TalbeNiaComponentHolder
import ru.telvoro.talbenia.domain.entity.DisputableTransactionV2Entity
import ru.telvoro.talbenia.domain.entity.TalbeNia
import ru.telvoro.talbenia.presentation.model.TalbeNiaScreenParams
import ru.telvoro.securebankmoneyblock.DisputeActions
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity

internal class DisputeActionsImpl : DisputeActions {

    override fun openDispute(
        selectedBlockedTransactions: TransactionListEntity,
        disputeReason: String,
    ) {
        // The API is read from the component holder again on every call, not kept in a field.
        val talbeNiaApi = TalbeNiaComponentHolder
            .talbeNiaComponent.talbeNiaApi()

        // Mapping keeps order and count, so an empty selection still opens the screen with an
        // empty list. Card details are built only when the transaction has them, and mcc and name
        // fall back to an empty string when the merchant or that field is null. Card and account
        // details both take amount and currency from operationAmount, and the account id becomes a
        // string. For SBP and valnoDex only the NSPK transaction id is kept, and a null source
        // stays null.
        val mappedTransactions = selectedBlockedTransactions.transactions.map { blocked ->
            DisputableTransactionV2Entity(
                operationType = blocked.operationType,
                operationSubtype = blocked.operationSubtype,
                status = blocked.status,
                operationDate = blocked.operationDate,
                identifiers = DisputableTransactionV2Entity.Identifiers(
                    trxPrimeId = blocked.identifiers.trxPrimeId,
                    trxNewInterimId = blocked.identifiers.trxNewInterimId,
                    tranzaxisId = blocked.identifiers.tranzaxisId,
                    operationId = blocked.identifiers.operationId,
                ),
                cardDetails = blocked.cardDetails?.let { card ->
                    DisputableTransactionV2Entity.CardDetails(
                        cardId = card.cardId,
                        mcc = blocked.merchant?.mcc.orEmpty(),
                        name = blocked.merchant?.rawName.orEmpty(),
                        amount = blocked.operationAmount.amount.value,
                        currency = blocked.operationAmount.amount.currency.id,
                    )
                },
                accountDetails = blocked.accountDetails?.let { account ->
                    DisputableTransactionV2Entity.AccountDetails(
                        accountId = account.accountId.toString(),
                        shortCba = account.shortCba,
                        amount = blocked.operationAmount.amount.value,
                        currency = blocked.operationAmount.amount.currency.id,
                    )
                },
                sbpPaymentC2B = blocked.sbpPaymentC2B?.let { sbp ->
                    DisputableTransactionV2Entity.SbpPaymentC2B(
                        nspkTransactionId = sbp.nspkTransactionId,
                    )
                },
                valnoDex = blocked.valnoDex?.let { phone ->
                    DisputableTransactionV2Entity.ValnoDex(
                        nspkTransactionId = phone.nspkTransactionId,
                    )
                },
            )
        }

        // Every transaction goes into one ElveTro, with throughPlatform always true.
        talbeNiaApi.showTalbeNia(
            TalbeNiaScreenParams(
                transaction = TalbeNia.ElveTro(
                    transactions = mappedTransactions,
                    reason = disputeReason,
                ),
                throughPlatform = true,
            ),
        )
    }
}
