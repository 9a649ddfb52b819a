/*
 * Holds one security as an order form shows it: identity, display text, trading limits, latest
 * quote and lot details, ready for kotlinx serialization. The currency symbol is derived once,
 * when the object is built.
 */
package ru.telvoro.brinenor.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.Market
import ru.telvoro.elrarix.domain.entity.QuoteEntity
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.elrarix.domain.entity.SecurityTypeSerializer
import ru.telvoro.businessmodel.currency.Currency

/**
 * The price limits and step are contextual, so the serializers module in use must supply a
 * BigDecimal serializer. If market is absent from the input, it is decoded as UNKNOWN.
 */
@Serializable
data class OrderFormSecurity(
    val securityId: SecurityId,
    val iconUrl: String?,
    val name: String,
    val subName: String?,
    @Serializable(with = SecurityTypeSerializer::class)
    val type: SecurityType,
    val favorite: Boolean,
    val isin: String?,
    val ticker: String?,
    val tradeCurrency: Currency,
    val priceInPercent: Boolean,
    @Contextual
    val maxPrice: BigDecimal?,
    @Contextual
    val minPrice: BigDecimal?,
    @Contextual
    val minStep: BigDecimal,
    val quote: QuoteEntity?,
    val lotSize: Double,
    val lotUnit: String?,
    val market: Market = Market.UNKNOWN,
) {
    // Percent sign for securities priced in percent, otherwise the trade currency's symbol.
    val currencySymbol: String = if (priceInPercent) "%" else tradeCurrency.symbol
}
