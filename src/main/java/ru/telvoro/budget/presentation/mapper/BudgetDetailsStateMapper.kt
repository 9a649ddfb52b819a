/*
 * Declares conversion of one BudgetEntity into BudgetDetailsState itself, not a nested Content
 * type as the other mappers return.
 */
package ru.telvoro.budget.presentation.mapper

import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsState

interface BudgetDetailsStateMapper {
    fun mapDetails(budget: BudgetEntity): BudgetDetailsState
}
