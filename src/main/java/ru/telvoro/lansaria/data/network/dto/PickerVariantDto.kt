/*
 * Serializable pair of required key and value strings for one picker variant.
 */
package ru.telvoro.lansaria.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PickerVariantDto(
    val key: String,
    val value: String,
)
