/*
 * Carries a single latest allowed end date, decoded into a LocalDate.
 */
package ru.telvoro.certificatecreatev2.data.network.dto

import kotlinx.serialization.Serializable
import app.serializers.LocalDateSerializer
import java.time.LocalDate

@Serializable
data class MaxEndDateDto(
    @Serializable(with = LocalDateSerializer::class)
    val maxEndDate: LocalDate,
)
