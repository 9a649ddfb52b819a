/*
 * Serializable money amount paired with its currency; because the BigDecimal is marked
 * @Contextual, the Json instance must register a serializer for it.
 */
package ru.telvoro.gartero.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class AmountWithCurrencyEntity(
    val currency: Currency,
    @Contextual val amount: BigDecimal
)
