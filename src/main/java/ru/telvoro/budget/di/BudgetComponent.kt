/*
 * Internal factory surface of the budget DI graph: it hands out the public BudgetApi and builds
 * each view model from the runtime values that view model needs, such as an amount, the loaded
 * average expenses or an existing budget.
 */
package ru.telvoro.budget.di

import app.budget.viewmodel.AddCategoryViewModel
import app.budget.viewmodel.AmountInputViewModel
import app.budget.viewmodel.BudgetCreateViewModel
import app.budget.viewmodel.BudgetDetailsViewModel
import app.budget.viewmodel.BudgetWidgetViewModel
import app.budget.viewmodel.CategoryAmountViewModel
import app.budget.viewmodel.OtherCategoriesViewModel
import java.math.BigDecimal
import ru.telvoro.budget.BudgetApi
import ru.telvoro.budget.domain.entity.AverageExpensesEntity
import ru.telvoro.budget.domain.entity.BudgetEntity

internal interface BudgetComponent {

    fun getBudgetApi(): BudgetApi

    /**
     * budgetAmount and budgetEntity may be null, while averageExpensesEntity cannot; four
     * factories here take averageExpensesEntity, and createEditState, createStoryState and
     * createNavigation do not.
     */
    fun createBudgetViewModel(
        budgetAmount: BigDecimal?,
        averageExpensesEntity: AverageExpensesEntity,
        budgetEntity: BudgetEntity?,
        isFromOnboarding: Boolean,
        isEditModificator: Boolean,
    ): BudgetCreateViewModel

    /**
     * Returns a CategoryAmountViewModel; selectedCategories is a List<*>, so this signature
     * accepts a list of any element type.
     */
    fun createHistoryViewModel(
        selectedCategories: List<*>,
        averageExpensesEntity: AverageExpensesEntity,
        isEditModificator: Boolean,
    ): CategoryAmountViewModel

    /**
     * Builds an AddCategoryViewModel from a star-projected expenses list together with the average
     * expenses.
     */
    fun createChartState(
        expenses: List<*>,
        averageExpensesEntity: AverageExpensesEntity,
    ): AddCategoryViewModel

    fun createEditState(
        budgetEntity: BudgetEntity,
    ): BudgetDetailsViewModel

    fun createStoryState(
        entryPoint: String,
    ): BudgetWidgetViewModel

    fun createNavigation(): OtherCategoriesViewModel

    fun createAverageExpensesState(
        averageExpensesEntity: AverageExpensesEntity
    ): AmountInputViewModel
}
