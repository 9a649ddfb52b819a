/*
 * Serializable additional-investment payload: available is required, while every BigDecimal amount
 * is optional, null when absent, and needs a contextual serializer registered at runtime.
 */
package ru.telvoro.norlafen.data.network.dto

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ContractAdditionalInvestmentDto(
    val available: Boolean,
    @Contextual val minimum: BigDecimal? = null,
    @Contextual val maximum: BigDecimal? = null,
    @Contextual val minimumRub: BigDecimal? = null,
    @Contextual val maximumRub: BigDecimal? = null,
    @Contextual val debt: BigDecimal? = null
)
