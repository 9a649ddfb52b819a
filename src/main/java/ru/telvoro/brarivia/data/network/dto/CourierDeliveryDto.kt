/*
 * Serializable record of one courier delivery: where it goes, on which date, and in what time
 * window.
 */
package ru.telvoro.brarivia.data.network.dto

import app.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * Null defaults let rescheduleUrl and userComment be left out of the input.
 */
@Serializable
data class CourierDeliveryDto(
    val address: String,
    @Serializable(with = LocalDateSerializer::class)
    val deliveryDate: LocalDate,
    val timeWindow: TimeWindowDto,
    val rescheduleUrl: String? = null,
    val userComment: String? = null,
)
