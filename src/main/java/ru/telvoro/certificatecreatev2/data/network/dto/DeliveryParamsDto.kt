/*
 * Holds delivery parameters for kotlinx.serialization: sample URLs, an availability string and
 * delivery option names.
 */
package ru.telvoro.certificatecreatev2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryParamsDto(
    val sampleUrls: SampleUrls,
    val availability: String,
    val deliveryOptions: List<String>,
)
