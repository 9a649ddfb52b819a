/*
 * Holds the per-variant detail payloads for operation history entries, one sealed subclass per
 * kind of operation, most carrying an operation type with amounts, currencies and timestamps.
 * Every BigDecimal field is marked Contextual, so the serializers module used for encoding and
 * decoding must register a BigDecimal serializer. Date and time fields name their serializers
 * explicitly. Three variants implement DeeplinkOwner by overriding deepLink.
 */
package ru.telvoro.zennelio.domain.entity

import app.serializers.LocalDateSerializer
import app.serializers.LocalDateTimeSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.elrarix.domain.entity.Market

/**
 * The whole hierarchy is encoded and decoded through ZenneLioDetailsSerializer rather than
 * the default sealed-class serializer. Each subclass still gets its own generated serializer.
 */
@Serializable(with = ZenneLioDetailsSerializer::class)
sealed class ZenneLioDetails {

    /**
     * Carries no fields, so every reference is the same singleton and compares equal.
     */
    @Serializable
    data object UnknownDetails : ZenneLioDetails()

    /**
     * Only operationType is required on decode; the comment and deep link may be missing and then
     * stay null.
     */
    @Serializable
    data class BrokerDividendDetails(
        val operationType: OperationHistoryType,
        val externalComment: String? = null,
        override val deepLink: String? = null,
    ) : ZenneLioDetails(), DeeplinkOwner

    /**
     * Here market is a plain String, unlike the typed market in BrokerTradeDetails. Every field
     * except operationType is nullable and defaults to null, so any of them may be absent.
     */
    @Serializable
    data class BrokerCouponDetails(
        val operationType: OperationHistoryType,
        val securityCount: Int? = null,
        @Contextual val couponValue: BigDecimal? = null,
        @Contextual val couponTotalAmount: BigDecimal? = null,
        @Contextual val taxAmount: BigDecimal? = null,
        val taxCurrency: Currency? = null,
        override val deepLink: String? = null,
        val market: String? = null,
    ) : DeeplinkOwner, ZenneLioDetails()

    /**
     * Amount, currency and createDateTime have no defaults and must be present; a missing
     * direction or source decodes as the nested UNKNOWN.
     */
    @Serializable
    data class BrokerInnerTransferDetails(
        val operationType: OperationHistoryType,
        val direction: Market = Market.UNKNOWN,
        val source: Market = Market.UNKNOWN,
        @Contextual val amount: BigDecimal,
        val currency: Currency,
        @Serializable(with = LocalDateTimeSerializer::class)
        val createDateTime: LocalDateTime,
        @Serializable(with = LocalDateTimeSerializer::class)
        val executionDateTime: LocalDateTime? = null,
    ) : ZenneLioDetails() {

        /**
         * Inside BrokerInnerTransferDetails, Market means this nested enum and not the imported
         * elrarix Market. Direction and source therefore accept only these three values.
         * BrokerTradeDetails.market uses the imported type.
         */
        @Serializable
        enum class Market {
            /**
             * kotlinx encodes enum constants by name, so renaming one changes what is written and
             * what older data decodes to.
             */
            OTC, MOEX, UNKNOWN
        }
    }

    /**
     * The year is kept as a String, and all five fields are required.
     */
    @Serializable
    data class BrokerTaxYearDetails(
        val operationType: OperationHistoryType,
        @Contextual val withheldTax: BigDecimal,
        @Contextual val toWithholdTax: BigDecimal,
        val currency: Currency,
        val year: String,
    ) : ZenneLioDetails()

    /**
     * The two commissions and incomeDate are nullable but have no defaults, so their keys must
     * appear in the input even when the value is null.
     */
    @Serializable
    data class ZenroRixIncomeDetails(
        val operationType: OperationHistoryType,
        @Contextual val income: BigDecimal,
        @Contextual val investAmount: BigDecimal,
        @Contextual val rate: BigDecimal,
        @Contextual val brokerCommission: BigDecimal?,
        @Contextual val exchangeCommission: BigDecimal?,
        val currency: Currency,
        @Serializable(with = LocalDateSerializer::class)
        val incomeDate: LocalDate?,
    ) : ZenneLioDetails()

    /**
     * Trades has no default and is not checked for emptiness, so an empty list decodes without
     * error.
     */
    @Serializable
    data class BrokerTradeDetails(
        val trades: List<OperationHistoryTrade>,
        val market: Market? = null,
        override val deepLink: String? = null,
    ) : DeeplinkOwner, ZenneLioDetails() {

        /**
         * Only nkd and currency are optional; the two flags and the five amounts and time must all
         * be present.
         */
        @Serializable
        data class OperationHistoryTrade(
            @Serializable(with = LocalDateTimeSerializer::class)
            val tradeDateTime: LocalDateTime,
            @Contextual val tradeQuantity: BigDecimal,
            @Contextual val tradePrice: BigDecimal,
            @Contextual val tradeCommission: BigDecimal,
            @Contextual val tradeSum: BigDecimal,
            val tradePriceInPercent: Boolean,
            @Contextual val nkd: BigDecimal? = null,
            val currency: Currency? = null,
        )
    }

    /**
     * When rewardCode is missing, it falls back to the private constant below.
     */
    @Serializable
    data class BrokerCashbackDetails(
        val operationType: OperationHistoryType,
        @Contextual val amount: BigDecimal,
        val currency: Currency,
        @Serializable(with = LocalDateTimeSerializer::class) val rewardDateTime: LocalDateTime,
        val rewardCode: String = DEFAULT_REWARD_CODE,
    ) : ZenneLioDetails() {

        companion object {
            private const val DEFAULT_REWARD_CODE = "cashbackFromInvest"
        }
    }

    /**
     * Parameters keep their list order, so they come back in the order they were encoded.
     */
    @Serializable
    data class BrokerMoneyTransferDetails(
        val operationType: OperationHistoryType,
        val parameters: List<Parameter>,
    ) : ZenneLioDetails() {

        @Serializable
        data class Parameter(
            val header: String,
            val value: String,
        )
    }

    /**
     * AccountType is nullable but has no default, so the key is required on decode.
     */
    @Serializable
    data class ZenroRixConnectionDetails(
        val operationType: OperationHistoryType,
        @Serializable(with = LocalDateTimeSerializer::class) val dateTime: LocalDateTime,
        val accountType: String?,
    ) : ZenneLioDetails()
}
