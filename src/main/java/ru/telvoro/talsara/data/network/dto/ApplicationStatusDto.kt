/*
 * Holds an application's delivery status decoded from JSON with kotlinx.serialization, reusing
 * domain entities for the address and customer instead of separate transfer objects.
 */
package ru.telvoro.talsara.data.network.dto

import app.serializers.LocalDateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.talsara.domain.entity.ApplicationStatusAddressEntity
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
import java.time.LocalDate

/**
 * Non-null properties have no defaults, so decoding fails when any of their keys is absent; the
 * JSON key paperlessFlow fills isPaperlessFlow, and deliveryDate is parsed by LocalDateSerializer.
 */
@Serializable
data class ApplicationStatusDto(
    val deliveryRequestId: String,
    val statusId: Int,
    val address: ApplicationStatusAddressEntity,
    val productId: String,
    val courierId: String,
    @SerialName("paperlessFlow")
    val isPaperlessFlow: Boolean?,
    @Serializable(LocalDateSerializer::class)
    val deliveryDate: LocalDate,
    val timeWindowId: String,
    val timeWindowName: String,
    val externalSystemRequestId: String,
    val customer: ApplicationStatusResultEntity.Customer,
    val comments: String?
)
