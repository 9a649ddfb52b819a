/*
 * Carries the input for creating a budget as a kotlinx-serializable value: total, per-category
 * entries, currency id and notification flag.
 */
package ru.telvoro.budget.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The Contextual BigDecimal field needs a serializer registered in the format's serializers
 * module, or serialization fails.
 */
@Serializable
data class CreateBudgetEntity(
    @Contextual val totalBudget: BigDecimal,
    val budgetByCategories: List<BudgetByCategoryEntity>,
    val currencyId: String,
    val notificationEnabled: Boolean,
)
