/*
 * Holds the serializable data for a dispute selection screen: a card, limits on transaction count
 * and amount, the transactions that can be disputed, and an optional survey screen.
 */
package ru.telvoro.talbenia.domain.entity

import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.talbenia.domain.entity.serializer.TalbeNiaLocalDateTimeSerializer

/**
 * The screen defaults to null, so payloads that omit it still decode.
 */
@Serializable
data class DisputeSelectionScreenDataEntity(
    val cardId: Long,
    val limitTransactions: Int,
    val disputeAmountLimit: String,
    val disputedTransactions: List<DisputedTransactionsEntity>,
    val screen: DisputeSurveyScreenEntity? = null,
) {
    /**
     * All three identifiers default to null, so a transaction may arrive with none of them.
     */
    @Serializable
    data class DisputedTransactionsEntity(
        val primeId: Long? = null,
        val transactionId: String? = null,
        val tranzaxisId: String? = null,
        val transactionInfo: TransactionInfoEntity,
    ) {
        /**
         * Amount defaults to zero when absent. Because it is contextual, the serializers module in
         * use must supply a BigDecimal serializer.
         */
        @Serializable
        data class TransactionInfoEntity(
            val mcc: String,
            val merchantDescription: String,
            @Contextual
            val amount: BigDecimal = BigDecimal.ZERO,
            val currencyId: String,
            @Serializable(with = TalbeNiaLocalDateTimeSerializer::class)
            val operationDate: LocalDateTime? = null,
        )
    }
}
