/*
 * Holds the data a budget details screen shows as one immutable CoreViewState: budget totals,
 * balance share, currency, bar color, an optional status badge, per-category limits and balances,
 * and notification and refresh flags.
 */
package ru.telvoro.budget.presentation.model.budgetdetails

import androidx.compose.runtime.Immutable
import java.math.BigDecimal
import ru.telvoro.budget.presentation.model.category.Category
import ru.telvoro.businessmodel.history.CurrencyEntity
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class BudgetDetailsState(
    val totalBudget: BigDecimal,
    val budgetBalance: BigDecimal,
    val balancePercentage: Float,
    val currency: CurrencyEntity,
    val barColor: String,
    val statusBadgeState: StatusBadgeState?,
    val categories: List<CategoryWithLimitAndBalance>,
    val notificationEnabled: Boolean,
    val isRefreshing: Boolean
) : CoreViewState {

    /**
     * Passes the overridden properties on to the Category constructor; currency falls back to a
     * default CurrencyEntity when omitted.
     */
    @Immutable
    data class CategoryWithLimitAndBalance(
        override val id: String,
        override val name: String,
        override val color: String?,
        override val backgroundColor: String?,
        override val progressBarColor: String?,
        override val icon: String?,
        val limit: BigDecimal,
        val balance: BigDecimal,
        val balancePercentage: Float,
        val currency: CurrencyEntity = CurrencyEntity()
    ) : Category(id, name, color, backgroundColor, progressBarColor, icon)

    /**
     * Colors are kept as strings.
     */
    @Immutable
    data class StatusBadgeState(
        val message: String,
        val backgroundColor: String,
        val textColor: String
    )
}
