/*
 * Defines the view events of the add-category screen: retry, text input, main button, back, and
 * choosing a category by id; only InputChange and CategoryClick carry data.
 */
package ru.telvoro.budget.presentation.model.addcategory

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface AddCategoryEvent : CoreViewEvent {

    data object RetryClick : AddCategoryEvent

    data class InputChange(val value: String) : AddCategoryEvent

    data object ButtonClick : AddCategoryEvent

    data object BackClick : AddCategoryEvent

    data class CategoryClick(val categoryId: String) : AddCategoryEvent
}
