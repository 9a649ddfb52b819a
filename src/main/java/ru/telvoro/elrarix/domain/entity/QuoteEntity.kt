package ru.telvoro.elrarix.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * BigDecimal fields need a contextual serializer registered in the SerializersModule, or
 * serialization fails at runtime. Fields have no defaults, so absent keys can fail decoding.
 */
@Serializable
data class QuoteEntity(
    val quoteTime: String?,
    @Contextual val yieldBid: BigDecimal?, // доходность к покупке
    @Contextual val yieldOffer: BigDecimal?, // доходность к продаже
    @Contextual val bid: BigDecimal?, // цена покупки
    @Contextual val offer: BigDecimal?, // цена продажи
    @Contextual val lotCost: BigDecimal?, // стоимость лота
    @Contextual val lastTradePrice: BigDecimal?, // последняя цена сделки
    @Contextual val deltaClosingPricePercent: BigDecimal?, // отклонение от цены закрытия, %
    @Contextual val deltaYearPricePercent: BigDecimal?,  // отклонение за год, %
)
