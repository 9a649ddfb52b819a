/*
 * Models the budget widget's screen states as a sealed, Compose-stable hierarchy: loading, error,
 * no budget with average expenses, or content with a status badge, title, categories and totals.
 * getStoryIdOrNull reads the optional story id from whichever state carries one.
 */
package ru.telvoro.budget.presentation.model.budgetwidget

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import java.math.BigDecimal
import ru.telvoro.budget.domain.entity.AverageExpensesEntity
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsState
import ru.telvoro.budget.presentation.model.category.Category
import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface BudgetWidgetState : CoreViewState {

    data object Loading : BudgetWidgetState

    data object Error : BudgetWidgetState

    /**
     * Holds the average expenses and a story id that may be null.
     */
    @Immutable
    data class NoBudget(
        val expenses: AverageExpensesEntity,
        val storyId: String?
    ) : BudgetWidgetState

    @Immutable
    data class Content(
        val statusBadgeState: BudgetDetailsState.StatusBadgeState?,
        val title: String,
        val subtitle: String?,
        val categories: List<CategoryWithBalance>,
        val expenses: BigDecimal,
        val balance: BigDecimal,
        val storyId: String?
    ) : BudgetWidgetState {

        /**
         * Extends Category by overriding every base property and passing the same values to its
         * constructor, adding only a per-category balance.
         */
        @Immutable
        data class CategoryWithBalance(
            override val id: String,
            override val name: String,
            override val color: String?,
            override val backgroundColor: String?,
            override val progressBarColor: String?,
            override val icon: String?,
            val balance: BigDecimal
        ) : Category(
            id = id,
            name = name,
            color = color,
            backgroundColor = backgroundColor,
            progressBarColor = progressBarColor,
            icon = icon
        )

    }

    /**
     * Returns storyId for Content and NoBudget; Loading and Error have no story id, so they give
     * null.
     */
    fun getStoryIdOrNull(): String? {
        return when (this) {
            is Content -> this.storyId
            is NoBudget -> this.storyId
            else -> null
        }
    }

}
