/*
 * Serializable pairing of delivery details with a certificate, written under the JSON key
 * "statement" instead of the property name.
 */
package ru.telvoro.alledex.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryCertificateOrderDto(
    val delivery: DeliveryDto,
    @SerialName("statement") val certificate: Certificate,
)
