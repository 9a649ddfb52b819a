package ru.telvoro.budget.presentation.mapper

import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetState

interface BudgetWidgetContentStateMapper {
    /**
     * status is a plain String? here, not a BudgetWidgetStatusEntity.
     */
    fun mapContent(budget: BudgetEntity, status: String?): BudgetWidgetState.Content
}
