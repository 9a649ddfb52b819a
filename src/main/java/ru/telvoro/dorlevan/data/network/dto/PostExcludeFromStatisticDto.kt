/*
 * Serializable payload that pairs a transaction's identifiers, date and budget details with a flag
 * for excluding it from statistics; the date is written by LocalDateTimeSerializer.
 */
package ru.telvoro.dorlevan.data.network.dto

import app.serializers.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
internal data class PostExcludeFromStatisticDto(
    val identifiers: IdentifiersDto,
    @Serializable(LocalDateTimeSerializer::class)
    val transactionDate: LocalDateTime,
    val excludeFromStatistics: Boolean,
    val budgetDetails: BudgetDetailsDto
)
