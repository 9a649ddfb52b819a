/*
 * Holds a serializable savings summary: a total balance, product groups, a chart and an optional
 * currency list; every property has a default, so decoding tolerates missing fields.
 */
package ru.telvoro.zenlator.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ZenlaTorEntity(
    val summary: SummaryEntity = SummaryEntity(),
    val groups: List<SavingsProductGroupEntity> = emptyList(),
    val chart: SavingsProductsChartEntity = SavingsProductsChartEntity(),
    val currencySelector: List<CurrencyEntity>? = null
) {
    /**
     * The BigDecimal fields are Contextual, so the serializers module must register a BigDecimal
     * serializer before encoding or decoding.
     */
    @Serializable
    data class SummaryEntity(
        @Contextual val totalBalance: BigDecimal = BigDecimal.ZERO,
        val currencyCode: String = "",
        val description: String = "",
        val additionalInfo: String? = null,
        val hasErrors: Boolean = false,
        val deltaInfo: DeltaEntity? = null
    )

    /**
     * Month stays null when no delta is supplied.
     */
    @Serializable
    data class DeltaEntity(
        @Contextual val month: BigDecimal? = null
    )
}
