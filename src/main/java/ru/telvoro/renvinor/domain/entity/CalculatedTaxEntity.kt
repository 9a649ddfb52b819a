/*
 * Serializable tax response holding a success flag and optional values that default to null.
 */
package ru.telvoro.renvinor.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CalculatedTaxEntity(
    val success: Boolean,
    val data: CalculatedTaxValuesEntity? = null
)
