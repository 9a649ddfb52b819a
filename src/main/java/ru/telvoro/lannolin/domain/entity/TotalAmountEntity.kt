/*
 * Serializable money total pairing an amount with its Currency; neither field has a default.
 */
package ru.telvoro.lannolin.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
data class TotalAmountEntity(
    val amount: Double,
    val currency: Currency,
)
