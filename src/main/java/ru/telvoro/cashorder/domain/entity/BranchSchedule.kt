package ru.telvoro.cashorder.domain.entity

import app.serializers.LocalDateSerializer
import kotlinx.serialization.Serializable
import java.time.LocalDate

/**
 * One day of a branch's cash-order schedule: a date on which an order can be collected.
 */
@Serializable
data class BranchSchedule(
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate,
)
