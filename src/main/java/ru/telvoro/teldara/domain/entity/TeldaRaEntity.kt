/*
 * Bundles a calculation start year-month with its month benefit items and an optional upgrade
 * widget.
 */
package ru.telvoro.teldara.domain.entity

import java.time.YearMonth
import kotlinx.serialization.Serializable

@Serializable
data class TeldaRaEntity(
    @Serializable(with = YearMonthSerializer::class)
    val calculationStartDate: YearMonth,
    val items: List<MonthBenefitEntity>,
    val upgrade: UpgradeWidgetEntity?,
)
