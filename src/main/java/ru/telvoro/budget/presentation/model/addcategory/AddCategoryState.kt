/*
 * Models the add-category screen as loading, error, or content holding categories each flagged
 * selected or not. The Stable and Immutable annotations promise Compose these values stay
 * unchanged after creation, letting recomposition skip equal ones.
 */
package ru.telvoro.budget.presentation.model.addcategory

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.budget.presentation.model.category.Category
import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface AddCategoryState : CoreViewState {
    data object Loading : AddCategoryState
    data object Error : AddCategoryState

    /**
     * Data class equality compares the categories list element by element, so a new list with
     * equal items counts as equal.
     */
    @Immutable
    data class Content(
        val categories: List<SelectableCategory>,
    ) : AddCategoryState {

        /**
         * Passes its own values to the Category constructor and adds only selected; all seven
         * properties take part in equality.
         */
        @Immutable
        data class SelectableCategory(
            override val id: String,
            override val name: String,
            override val color: String?,
            override val backgroundColor: String?,
            override val progressBarColor: String?,
            override val icon: String?,
            val selected: Boolean,
        ) : Category(id, name, color, backgroundColor, progressBarColor, icon)

    }
}
