/*
 * Serializable description/value pair where either string may be null, unlike ProductFeatureDto.
 */
package ru.telvoro.velbezo.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductTermDto(
    val description: String?,
    val value: String?
)
