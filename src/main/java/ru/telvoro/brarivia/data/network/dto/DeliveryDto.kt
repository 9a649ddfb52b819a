/*
 * Serializable delivery record whose date is converted by LocalDateSerializer.
 */
package ru.telvoro.brarivia.data.network.dto

import kotlinx.serialization.Serializable
import app.serializers.LocalDateSerializer
import java.time.LocalDate

/**
 * No field has a default, so decoding fails when any field is absent.
 */
@Serializable
data class DeliveryDto(
    val address: String,
    @Serializable(with = LocalDateSerializer::class)
    val deliveryDate: LocalDate,
    val interval: TimeWindowDto,
    val rescheduleUrl: String
)
