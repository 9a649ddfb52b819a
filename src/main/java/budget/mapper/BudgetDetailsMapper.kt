/*
 * Turns a loaded BudgetEntity into the budget details screen state, with totals, a status badge
 * and one row per category. The remaining balance is derived for the budget as a whole and for
 * each category, and each balance drives a progress bar width scale clamped to the 0..1 range.
 */
package budget.mapper

import decimals.isPositive
import app.util2.ListFormatter
import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.budget.presentation.mapper.BudgetDetailsStateMapper
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsState

internal class BudgetDetailsMapper : BudgetDetailsStateMapper {
    override fun mapDetails(from: BudgetEntity): BudgetDetailsState {
        val totalBudget = from.totalBudget
        val balance = totalBudget - from.totalExpense
        // A negative balance is clamped to 0 before dividing. For example, a budget of 1000 with
        // expense 250 gives 750/1000 = 0.75, while expense 1200 gives a balance of -200 and a
        // scale of 0.
        val scale = balance.toFloat().coerceAtLeast(0f) / totalBudget.toFloat()
        // This keeps the bar no wider than full even when the balance exceeds the budget.
        val progressScale = scale.coerceAtMost(1f)
        // The error flag is set to false in every state this mapper returns.
        return BudgetDetailsState(
            totalBudget = from.totalBudget,
            totalBalance = balance,
            totalBalanceProgressBarWidthScale = progressScale,
            currency = from.currency,
            totalBalanceProgressBarColor = from.budgetStatus.barColor,
            budgetStatus = BudgetDetailsState.StatusBadgeState(
                text = from.budgetStatus.message,
                backgroundColor = from.budgetStatus.backgroundColor,
                textColor = from.budgetStatus.textColor,
            ),
            categoriesWithBalance = ListFormatter(
                from.expensesByCategories.map { budget ->
                    val categoryBudget = budget.categoryLimitSum
                    // The category balance may be negative and is shown as is; only the bar scale
                    // below is clamped.
                    val categoryBalance = categoryBudget - budget.expenseSum

                    BudgetDetailsState.CategoryWithLimitAndBalance(
                        id = budget.category.id,
                        name = budget.category.name,
                        textColor = budget.category.color,
                        backgroundColor = budget.category.backgroundColor,
                        progressBarColor = budget.category.progressBarColor,
                        icon = budget.category.icon,
                        limit = categoryBudget,
                        balance = categoryBalance,
                        progressBarWidthScale = if (categoryBudget.isPositive()) {
                            (categoryBalance.toFloat().coerceAtLeast(0f) / categoryBudget.toFloat()).coerceAtMost(1.0f)
                        } else {
                            // A zero or negative limit gives an empty bar instead of being used as
                            // a divisor.
                            0f
                        },
                        currency = from.currency,
                    )
                },
            ),
            isBudgetNotificationActive = from.notificationEnabled,
            isErrorVisible = false,
        )
    }
}
