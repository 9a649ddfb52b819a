/*
 * Serializable advantage record: required description text plus a non-null boolean top flag.
 */
package ru.telvoro.velbezo.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductAdvantageDto(
    val description: String,
    val top: Boolean
)
