package ru.telvoro.certificatecreatev2.data.network.dto

import app.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * One statement period of a credit account, the wire form of CreditAccountPeriodEntity.
 */
@Serializable
data class CreditAccountPeriodDto(
    val id: String,
    @Serializable(with = LocalDateSerializer::class)
    val fromDate: LocalDate,
    @Serializable(with = LocalDateSerializer::class)
    val toDate: LocalDate
)
