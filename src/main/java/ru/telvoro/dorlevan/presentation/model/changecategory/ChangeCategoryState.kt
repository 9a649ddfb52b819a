/*
 * Holds the change-category screen's view state as one of three cases: loading, content with
 * default, user and filtered category lists plus rule-creation flags and title, or an error tagged
 * with a type.
 */
package ru.telvoro.dorlevan.presentation.model.changecategory

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface ChangeCategoryState : CoreViewState {
    @Immutable
    data object Loading : ChangeCategoryState

    @Immutable
    data class Content(
        val defaultCategories: List<Category>,
        val userCategories: List<Category>,
        val filteredCategories: List<Category>,
        val isLoading: Boolean,
        val isCreateRuleAvailable: Boolean,
        val isCreateRule: Boolean,
        val createRuleTitle: String
    ) : ChangeCategoryState

    @Immutable
    data class Error(val type: ErrorType = ErrorType.ALL_CATEGORIES) : ChangeCategoryState {
        enum class ErrorType {
            ALL_CATEGORIES,
            TRANSACTION_CATEGORY,
        }
    }
}
