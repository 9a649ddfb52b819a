/*
 * Maps a BudgetEntity into the compact budget widget state, with a title, an optional subtitle and
 * per-category balances. Title and subtitle strings depend on whether spending has gone over the
 * budget, and amounts are formatted with the currency symbol through formatAmount and
 * ResourceManager templates.
 */
package budget.mapper

import amount.formatAmount
import budget.R
import numbers.isNegative
import numbers.isZero
import app.util2.ListFormatter
import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.budget.presentation.mapper.BudgetWidgetContentStateMapper
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsState
import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class BudgetWidgetContentMapper(
    private val resourceManager: ResourceManager,
) : BudgetWidgetContentStateMapper {

    override fun mapContent(
        from: BudgetEntity,
        accountName: String?,
    ): BudgetWidgetState.Content {
        // Remaining balance, e.g. budget 1000 and expense 1300 give -300.
        val balance = from.totalBudget - from.totalExpense
        // Any nonzero total expense turns the subtitle on; with zero expense the subtitle stays
        // null.
        val allExpenseChecked = !from.totalExpense.isZero()
        return BudgetWidgetState.Content(
            budgetStatus = BudgetDetailsState.StatusBadgeState(
                text = from.budgetStatus.message,
                backgroundColor = from.budgetStatus.backgroundColor,
                textColor = from.budgetStatus.textColor,
            ),
            totalBalanceTitle = if (balance.isNegative()) {
                // When overspent, the title uses budget_widget_expenses_higher_title with the
                // absolute overspend, so -300 is shown as 300.
                resourceManager.getFormattedString(
                    R.string.budget_widget_expenses_higher_title,
                    balance.abs().formatAmount(from.currency.symbol),
                )
            } else {
                // When not overspent, the title is the plain remaining amount, including 0 when
                // the budget is exactly spent.
                balance.formatAmount(from.currency.symbol)
            },
            totalBalanceSubtitle = if (allExpenseChecked) {
                // This is the same balance as above, so the subtitle choice matches the title's
                // overspent case.
                if ((from.totalBudget - from.totalExpense).isNegative()) {
                    // When overspent, the subtitle shows the total budget through the
                    // planned-to-spend template.
                    resourceManager.getFormattedString(
                        R.string.budget_widget_planned_to_spend_subtitle,
                        from.totalBudget.formatAmount(from.currency.symbol),
                    )
                } else {
                    // Otherwise the subtitle shows the total budget through the remains-out
                    // template.
                    resourceManager.getFormattedString(
                        R.string.budget_widget_remains_out_subtitle,
                        from.totalBudget.formatAmount(from.currency.symbol),
                    )
                }
            } else {
                null
            },
            categoriesWithBalance = ListFormatter(
                from.expensesByCategories
                    .map { budget ->
                        val categoryBalance = budget.categoryLimitSum - budget.expenseSum
                        // Widget rows carry only the raw category balance, which may be negative,
                        // and no progress scale.
                        BudgetWidgetState.Content.CategoryWithBalance(
                            id = budget.category.id,
                            name = budget.category.name,
                            textColor = budget.category.color,
                            backgroundColor = budget.category.backgroundColor,
                            progressBarColor = budget.category.progressBarColor,
                            icon = budget.category.icon,
                            balance = categoryBalance,
                        )
                    },
            ),
            totalExpense = from.totalExpense,
            totalRemains = (from.totalBudget - from.totalExpense),
            accountName = accountName,
        )
    }
}
