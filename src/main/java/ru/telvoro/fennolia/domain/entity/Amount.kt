/*
 * Holds a money value with its currency; both parts may be null.
 */
package ru.telvoro.fennolia.domain.entity

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class Amount(
    @Contextual val amount: BigDecimal?,
    val currency: Currency?
)
