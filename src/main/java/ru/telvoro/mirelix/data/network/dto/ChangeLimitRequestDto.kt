/*
 * Serializable request body setting a card limit's new individual value, period, currency and
 * template.
 */
package ru.telvoro.mirelix.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.mirelix.domain.entity.OperationLimitPeriodType

@Serializable
data class ChangeLimitRequestDto(
    val cardId: Long,
    val limitId: String,
    @Contextual val individualLimitValue: BigDecimal,
    val periodType: OperationLimitPeriodType,
    val currencyName: String,
    val templateCode: String,
)
