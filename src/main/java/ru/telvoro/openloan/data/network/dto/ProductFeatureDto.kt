/*
 * Pairs a product feature's description with its value from network data, and either may be null.
 */
package ru.telvoro.openloan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductFeatureDto(
    val description: String?,
    val value: String?,
)
