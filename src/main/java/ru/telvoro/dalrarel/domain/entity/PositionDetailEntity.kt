/*
 * Carries one position's purchase, cost and value figures as a serializable data class.
 */
package ru.telvoro.dalrarel.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class PositionDetailEntity(
    val averagePurchaseCurrency: Currency?,
    @Contextual
    val averagePurchasePrice: BigDecimal?,
    val costCurrency: Currency,
    @Contextual
    val plannedCost: BigDecimal?,
    @Contextual
    val securityPlannedValue: BigDecimal?,
    @Contextual
    val totalCost: BigDecimal?,
    val positionName: String,
)
