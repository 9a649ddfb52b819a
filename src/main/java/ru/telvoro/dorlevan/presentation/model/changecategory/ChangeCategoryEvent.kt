/*
 * Defines the closed set of view events for category changing: back, management and button clicks,
 * text input, creating a category from input, picking one by id, toggling rule creation, and retry
 * for an error type.
 */
package ru.telvoro.dorlevan.presentation.model.changecategory

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ChangeCategoryEvent : CoreViewEvent {
    data object BackClick : ChangeCategoryEvent
    data class InputChange(val value: String) : ChangeCategoryEvent
    data object CategoryManagementClick : ChangeCategoryEvent
    data object ButtonClick : ChangeCategoryEvent
    data class CreateCategoryClick(val input: String) : ChangeCategoryEvent
    data class CategoryClick(val categoryId: String) : ChangeCategoryEvent
    data class ToggleCreateRule(val enabled: Boolean) : ChangeCategoryEvent
    data class RetryClick(val errorType: ChangeCategoryState.Error.ErrorType) : ChangeCategoryEvent
}
