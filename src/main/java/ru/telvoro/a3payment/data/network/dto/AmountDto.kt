/*
 * Serializable amount paired with its Currency; the BigDecimal needs a contextual serializer
 * registered in the SerializersModule at runtime.
 */
package ru.telvoro.a3payment.data.network.dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import java.math.BigDecimal

@Serializable
data class AmountDto(
    @Contextual val amount: BigDecimal,
    val currency: Currency,
)
