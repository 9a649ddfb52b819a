/*
 * Holds a serializable amount of money in one currency, with optional planned and
 * maximum-withdrawal amounts.
 */
package ru.telvoro.elrarix.domain.entity

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.telvoro.businessmodel.currency.Currency

/**
 * The currency is serialized under the key "currencyDto", and the BigDecimal fields need a
 * contextual serializer registered at runtime.
 */
@Serializable
data class CurrencyAmountEntity(
    @SerialName("currencyDto") val currency: Currency,
    @Contextual val amount: BigDecimal = BigDecimal.ZERO,
    @Contextual val plannedAmount: BigDecimal? = null,
    @Contextual val withdrawMaxAmount: BigDecimal? = null
)
