/*
 * Turns disputable payments into V2 transaction entities and opens the talbeNia screen in
 * verification mode with them. Each payment becomes a card transaction. Its status, amount,
 * currency, merchant data and card id are copied, and its action date is parsed into the payment
 * date. Its reference ids become identifiers, while the loan, credit and account sections stay
 * null.
 */
package app.bridge3

import disputes.DisputeTransactionFeature
import java.time.LocalDateTime
import ru.telvoro.garronia.DisputeActions
import ru.telvoro.garronia.domain.entity.dispute.DisputablePaymentEntity
import ru.telvoro.talbenia.domain.entity.DisputableTransactionV2Entity
import ru.telvoro.talbenia.domain.entity.TalbeNia
import ru.telvoro.talbenia.presentation.model.TalbeNiaScreenParams

class DisputeActionsAdapter : DisputeActions {

    override fun submitDisputes(
        payments: List<DisputablePaymentEntity>,
    ) {
        // An empty payments list still opens the screen, with an empty transaction list.
        DisputeTransactionFeature.component()
            .talbeNiaApi()
            .openTalbeNia(
                TalbeNiaScreenParams(
                    TalbeNia.Verification(
                        disputableTransactionsV2 = payments
                            .map { entity ->
                                val referenceIds = entity.referenceIds
                                // LocalDateTime.parse needs ISO local date-time text with no zone
                                // offset. An unparsable actionDate throws DateTimeParseException,
                                // aborting the whole map, so no screen opens. When referenceIds is
                                // null, all three identifiers become null rather than failing.
                                DisputableTransactionV2Entity(
                                    transactionType = "CARD",
                                    date = null,
                                    status = entity.status,
                                    paymentDate = LocalDateTime.parse(entity.actionDate),
                                    identifiers = DisputableTransactionV2Entity.Identifiers(
                                        primeId = referenceIds?.trxPrimeId,
                                        new = referenceIds?.trxNewInterimId,
                                        tranzaxis = referenceIds?.tranzaxisId
                                    ),
                                    card = DisputableTransactionV2Entity.CardDetails(
                                        number = entity.card.id.toLong(),
                                        mcc = entity.merchant.mcc,
                                        merchantName = entity.merchant.name,
                                        amount = entity.amount,
                                        currency = entity.currency
                                    ),
                                    loan = null,
                                    credit = null,
                                    account = null
                                )
                            }
                    ),
                    true
                )
            )
    }
}
