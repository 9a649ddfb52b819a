/*
 * Holds a budget amount with its currency id, plus the category id and type it applies to.
 */
package ru.telvoro.dorlevan.data.network.dto

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.CategoryTypeEntity
import java.math.BigDecimal

/**
 * Serializing requires a BigDecimal serializer registered contextually in the Json module.
 */
@Serializable
data class BudgetDetailsDto(
    @Contextual
    val amountValue: BigDecimal,
    val amountCurrencyId: String,
    val categoryId: String,
    val categoryType: CategoryTypeEntity,
)
