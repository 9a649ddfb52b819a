/*
 * Holds one contract decoded by kotlinx.serialization, with cost and profitPercent as BigDecimal
 * fields that need a contextual serializer.
 */
package ru.telvoro.belrino.data.network.dto.strategy

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * Favorite and showOnlyInCapitalApp default to false and warningText to null, so input may leave
 * them out.
 */
@Serializable
data class ContractDto(
    val id: String,
    val docNumber: String,
    @Contextual val cost: BigDecimal,
    val currency: Currency,
    val favorite: Boolean = false,
    @Contextual val profitPercent: BigDecimal,
    val showOnlyInCapitalApp: Boolean = false,
    val warningText: String? = null,
)
