/*
 * Screen state for creating or editing a budget: the entered amount and its currency, categories
 * paired with their spending, a separate total for other categories, and edit and loading flags.
 */
package ru.telvoro.budget.presentation.model.budgetcreate

import androidx.compose.runtime.Immutable
import java.math.BigDecimal
import ru.telvoro.budget.presentation.model.category.Category
import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.businessmodel.history.CurrencyEntity
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class BudgetCreateState(
    val inputAmount: BigDecimal,
    val currency: CurrencyEntity,
    val categories: List<CategoryWithExpenses>,
    val otherCategoriesAmount: AmountEntity,
    val isEditMode: Boolean,
    val isLoading: Boolean = false,
) : CoreViewState {

    /**
     * Passes its six display fields straight to Category; unless given, expenses is zero and
     * currency is a default CurrencyEntity.
     */
    @Immutable
    data class CategoryWithExpenses(
        override val id: String,
        override val name: String,
        override val color: String?,
        override val backgroundColor: String?,
        override val progressBarColor: String?,
        override val icon: String?,
        val expenses: BigDecimal = BigDecimal.ZERO,
        val currency: CurrencyEntity = CurrencyEntity(),
    ) : Category(id, name, color, backgroundColor, progressBarColor, icon)
}
