/*
 * Serializable request body for creating a limit: a period type, an operation type, an amount, and
 * a currency id that falls back to the RUB id.
 */
package ru.telvoro.zaldemex.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity
import ru.telvoro.zaldemex.domain.entity.PeriodLimitTypeEntity

@Serializable
data class CreateLimitRequestDto(
    val periodLimitType: PeriodLimitTypeEntity,
    val operationLimitType: OperationLimitTypeEntity,
    @Contextual
    val limitAmount: BigDecimal,
    val currencyId: String = Currency.Name.RUB.id,
)
