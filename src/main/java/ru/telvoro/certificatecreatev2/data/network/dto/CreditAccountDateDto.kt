/*
 * Serializable account period whose dates are parsed by LocalDateSerializer; missing fields decode
 * as null dates and id 0.
 */
package ru.telvoro.certificatecreatev2.data.network.dto

import app.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class CreditAccountDateDto(
    @Serializable(with = LocalDateSerializer::class)
    val startDate: LocalDate? = null,
    @Serializable(with = LocalDateSerializer::class)
    val endDate: LocalDate? = null,
    val id: Long = 0L
)
