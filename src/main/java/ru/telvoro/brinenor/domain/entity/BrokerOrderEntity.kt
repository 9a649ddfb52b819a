/*
 * Holds one broker order as a serializable value: identity, status, amounts, timing and pricing
 * details, plus a price-visibility flag derived from the online flag and order type.
 */
package ru.telvoro.brinenor.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.elrarix.domain.entity.SecurityId

@Serializable
data class BrokerOrderEntity(
    val orderId: String,
    val securityId: SecurityId,
    val status: OrderStatus,
    val isin: String? = null,
    val shortName: String,
    val ticker: String? = null,
    @Contextual val orderSum: BigDecimal,
    @Contextual val lotUnfilledCount: BigDecimal,
    @Contextual val lotFilledCount: BigDecimal,
    val orderDateTime: String,
    val expiryDateTime: String? = null,
    @Contextual val price: BigDecimal? = null,
    val priceInPercent: Boolean? = null,
    val side: BrokerOrderSide,
    val iconURL: String? = null,
    val orderType: OrderTypeEntity.OrderType,
    val ronline: Boolean,
    @Contextual val repoRate: BigDecimal? = null,
) {
    // Serialized with the order; defaults to hiding prices only for non-online market orders
    val shouldShowPrices: Boolean = ronline || orderType != OrderTypeEntity.OrderType.Market
}
