/*
 * Serializable conditions: amount and period are required, insurance defaults to false, and the
 * remaining fields default to null.
 */
package ru.telvoro.teldedex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ConditionsEntity(
    val amount: Long,
    val insurance: Boolean = false,
    val period: Int,
    val monthlyPayment: Double? = null,
    val rate: Double? = null,
    val optionPack: OptionPackEntity? = null
)
