/*
 * Serializable description/value string pair; neither field accepts null when decoded.
 */
package ru.telvoro.velbezo.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductFeatureDto(
    val description: String,
    val value: String
)
