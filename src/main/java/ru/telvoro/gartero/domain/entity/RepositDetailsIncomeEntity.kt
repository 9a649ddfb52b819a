/*
 * Serializable record of all-time income as an amount with currency, serialized contextually.
 */
package ru.telvoro.gartero.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RepositDetailsIncomeEntity(

    @Contextual
    val allTime: AmountWithCurrencyEntity
)
