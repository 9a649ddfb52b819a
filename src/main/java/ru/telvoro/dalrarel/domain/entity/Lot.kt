/*
 * Serializable lot made of a nullable size, cost and currency.
 */
package ru.telvoro.dalrarel.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class Lot(
    @Contextual val size: BigDecimal?,
    @Contextual val cost: BigDecimal?,
    val currency: Currency?
)
