/*
 * Serializable payload describing a category change for a transaction: its identifiers, date, the
 * new category id and type, and budget details.
 */
package ru.telvoro.dorlevan.data.network.dto

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.CategoryTypeEntity
import app.serializers.LocalDateTimeSerializer

@Serializable
data class ChangeCategoryDto(
    val identifiers: IdentifiersDto,
    @Serializable(with = LocalDateTimeSerializer::class)
    val transactionDate: LocalDateTime,
    val categoryId: String,
    val categoryType: CategoryTypeEntity,
    val budgetDetails: BudgetDetailsDto
)
