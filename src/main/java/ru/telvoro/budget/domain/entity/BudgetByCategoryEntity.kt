/*
 * Holds one category's spending limit and type as a kotlinx-serializable value.
 */
package ru.telvoro.budget.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.CategoryTypeEntity

/**
 * Serializing categoryLimitSum needs a contextual BigDecimal serializer registered in the
 * serializers module.
 */
@Serializable
data class BudgetByCategoryEntity(
    val categoryId: String,
    @Contextual
    val categoryLimitSum: BigDecimal,
    val categoryType: CategoryTypeEntity
)
