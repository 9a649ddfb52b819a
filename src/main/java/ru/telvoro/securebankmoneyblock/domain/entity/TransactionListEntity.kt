/*
 * Holds a transaction history list as nested immutable records, each carrying a date, type, amount
 * and optional card, account, merchant, payment and logo details. Every level is both
 * kotlinx-serializable, for decoding, and Parcelable, so the whole tree can be passed between
 * Android components.
 */
package ru.telvoro.securebankmoneyblock.domain.entity

import android.os.Parcelable
import ru.telvoro.dorlevan.domain.entity.converter.TransactionEntityLocalDateTimeSerializer
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.HistoryIconType

@Parcelize
@Serializable
data class TransactionListEntity(
    val transactions: List<TransactionEntity>
) : Parcelable {

    /**
     * Nullable properties here have no defaults, so under default Json settings their keys must be
     * present in the input even when the value is null.
     */
    @Parcelize
    @Serializable
    data class TransactionEntity(
        val title: String?,
        val status: String,
        @Serializable(with = TransactionEntityLocalDateTimeSerializer::class)
        val operationDate: LocalDateTime,
        val operationType: String,
        val operationSubtype: String,
        val operationAmount: OperationAmount,
        val merchant: Merchant?,
        val identifiers: Identifiers,
        val cardDetails: CardDetails?,
        val accountDetails: AccountDetails?,
        val sbpPaymentC2B: SbpPaymentC2B?,
        val valnoDex: ValnoDex?,
        val logo: Logo?,
    ) : Parcelable {
        /**
         * The amount is wrapped twice, as amount and then currency, so the decoded shape has to
         * nest the same way.
         */
        @Parcelize
        @Serializable
        data class OperationAmount(
            val amount: Amount
        ) : Parcelable {
            /**
             * The value is contextual, so the Json instance used must register a BigDecimal
             * serializer or encoding and decoding fail at runtime.
             */
            @Parcelize
            @Serializable
            data class Amount(
                @Contextual
                val value: BigDecimal,
                val currency: Currency
            ) : Parcelable {
                @Parcelize
                @Serializable
                data class Currency(
                    val id: String
                ) : Parcelable
            }
        }

        @Parcelize
        @Serializable
        data class Merchant(
            val mcc: String,
            val rawName: String
        ) : Parcelable

        /**
         * Every identifier defaults to null, so any of them may be missing from the input.
         */
        @Parcelize
        @Serializable
        data class Identifiers(
            val trxPrimeId: Long? = null,
            val trxNewInterimId: String? = null,
            val tranzaxisId: String? = null,
            val operationId: String? = null
        ) : Parcelable

        @Parcelize
        @Serializable
        data class CardDetails(
            val cardId: Long,
            val shortNum: String
        ) : Parcelable

        @Parcelize
        @Serializable
        data class AccountDetails(
            val accountId: Long,
            val shortCba: String
        ) : Parcelable

        @Parcelize
        @Serializable
        data class SbpPaymentC2B(
            val nspkTransactionId: String
        ) : Parcelable

        @Parcelize
        @Serializable
        data class ValnoDex(
            val nspkTransactionId: String
        ) : Parcelable

        /**
         * When type is absent, it falls back to UNKNOWN, but value has no default and must always
         * be present.
         */
        @Parcelize
        @Serializable
        data class Logo(
            val type: HistoryIconType = HistoryIconType.UNKNOWN,
            val value: String,
        ) : Parcelable
    }
}
