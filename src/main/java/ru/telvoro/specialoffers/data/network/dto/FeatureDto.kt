/*
 * Serializable network object pairing a string value with its description.
 */
package ru.telvoro.specialoffers.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class FeatureDto(
    val value: String,
    val description: String,
)
