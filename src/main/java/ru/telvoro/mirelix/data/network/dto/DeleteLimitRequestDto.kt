/*
 * Serializable payload that identifies a limit by string id, with its amount, period type and
 * currency name.
 */
package ru.telvoro.mirelix.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.mirelix.domain.entity.OperationLimitPeriodType

/**
 * Same BigDecimal contextual-serializer requirement as the create payload, but without a template
 * code.
 */
@Serializable
data class DeleteLimitRequestDto(
    val limitId: String,
    @Contextual
    val individualLimitValue: BigDecimal,
    val periodType: OperationLimitPeriodType,
    val currencyName: String,
)
