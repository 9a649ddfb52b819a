/*
 * Screen state for assigning an amount to a category: whether deletion is offered, the categories
 * with their expense totals, and the selected position. CategoryWithExpenses extends Category, so
 * it can use the Category colour and icon extensions directly.
 */
package ru.telvoro.budget.presentation.model.categoryamount

import androidx.compose.runtime.Immutable
import collections.StableList
import java.math.BigDecimal
import ru.telvoro.budget.presentation.model.category.Category
import ru.telvoro.businessmodel.history.CurrencyEntity
import ru.telvoro.core.mvvm.CoreViewState

/**
 * categoryIndex is read as a position in categories, so it must stay within 0 until
 * categories.size.
 */
@Immutable
data class CategoryAmountState(
    val isDeleteAvailable: Boolean,
    val categories: StableList<CategoryWithExpenses>,
    val categoryIndex: Int,
) : CoreViewState {

    /**
     * Defaults give zero expenses and previousValue and a default CurrencyEntity. Equality
     * compares all nine constructor properties, including the overridden Category ones.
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
        val previousValue: BigDecimal = BigDecimal.ZERO,
    ) : Category(
        id = id,
        name = name,
        color = color,
        backgroundColor = backgroundColor,
        progressBarColor = progressBarColor,
        icon = icon
    )
}
