/*
 * Serializable monthly total where the date uses YearMonthSerializer, total needs a contextual
 * BigDecimal serializer registered at runtime, and contents may be null.
 */
package ru.telvoro.teldara.domain.entity

import java.math.BigDecimal
import java.time.YearMonth
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class MonthBenefitEntity(
    @Serializable(YearMonthSerializer::class)
    val date: YearMonth,
    @Contextual
    val total: BigDecimal,
    val contents: List<PrivilegeEntity>?
)
