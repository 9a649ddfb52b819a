/*
 * Holds an amount of money as a BigDecimal value paired with its Currency, serializable with
 * kotlinx.serialization.
 */
package ru.telvoro.brinenor.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import kotlinx.serialization.Contextual
import ru.telvoro.businessmodel.currency.Currency

/**
 * Serializing fails unless the format's SerializersModule registers a contextual serializer for
 * BigDecimal.
 */
@Serializable
data class MoneyModel(
    @Contextual
    val value: BigDecimal,
    val currency: Currency,
)
