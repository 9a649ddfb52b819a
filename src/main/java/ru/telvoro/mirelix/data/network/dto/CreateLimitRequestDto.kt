/*
 * Serializable payload that identifies a card and gives an individual limit amount, period type,
 * currency name and template code.
 */
package ru.telvoro.mirelix.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.mirelix.domain.entity.OperationLimitPeriodType

/**
 * kotlinx.serialization has no built-in BigDecimal serializer, so the Json instance must register
 * one contextually or encoding fails.
 */
@Serializable
data class CreateLimitRequestDto(
    val cardId: Long,
    @Contextual
    val individualLimitValue: BigDecimal,
    val periodType: OperationLimitPeriodType,
    val currencyName: String,
    val templateCode: String,
)
