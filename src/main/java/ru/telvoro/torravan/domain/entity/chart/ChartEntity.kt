/*
 * Serializable chart data holding min and max bounds, profit figures and timestamped points, with
 * BigDecimal fields resolved by a contextual serializer and timestamps by LocalDateTimeSerializer.
 */
package ru.telvoro.torravan.domain.entity.chart

import app.serialization.time.LocalDateTimeSerializer
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Only errorMessage has a default, so callers may omit it, while period, though nullable, must
 * always be passed.
 */
@Serializable
data class ChartEntity(
    val max: @Contextual BigDecimal,
    val min: @Contextual BigDecimal,
    val profitMoneyPercent: @Contextual BigDecimal,
    val profitMoney: @Contextual BigDecimal,
    val items: List<ChartItem>,
    val period: String?,
    val errorMessage: String? = null,
) {
    /**
     * One chart point pairing a value with its creation time.
     */
    @Serializable
    data class ChartItem(
        val value: @Contextual BigDecimal,
        val createAt: @Serializable(with = LocalDateTimeSerializer::class) LocalDateTime,
    )
}
