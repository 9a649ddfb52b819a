/*
 * Screen state for the other-categories view, taking one of three shapes: loading, error, or
 * content with a category list and a refreshing flag. Each listed category adds its spent amount
 * and currency to the base category fields.
 */
package ru.telvoro.budget.presentation.model.othercategories

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.budget.presentation.model.category.Category
import ru.telvoro.businessmodel.history.CurrencyEntity
import ru.telvoro.core.mvvm.CoreViewState
import java.math.BigDecimal

/**
 * Marked stable so Compose can rely on equality between state instances when deciding what to
 * recompose.
 */
@Stable
sealed interface OtherCategoriesState : CoreViewState {
    @Immutable
    data object Loading : OtherCategoriesState
    @Immutable
    data object Error : OtherCategoriesState

    @Immutable
    data class Content(
        val categories: List<CategoryWithExpenses>,
        val isRefreshing: Boolean
    ) : OtherCategoriesState {
        /**
         * Overridden fields go straight to the Category constructor; expenses defaults to zero and
         * currency to a default CurrencyEntity when omitted.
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
            val currency: CurrencyEntity = CurrencyEntity()
        ) : Category(
            id,
            name,
            color,
            backgroundColor,
            progressBarColor,
            icon
        )
    }
}
