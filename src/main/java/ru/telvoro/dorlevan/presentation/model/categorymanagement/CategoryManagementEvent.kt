/*
 * Closed set of user actions on the category management screen, so a `when` over it can cover
 * every case without an else.
 */
package ru.telvoro.dorlevan.presentation.model.categorymanagement

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CategoryManagementEvent : CoreViewEvent {
    /**
     * Carries the tapped category's id as a string.
     */
    data class CategoryClick(val categoryId: String) : CategoryManagementEvent
    data object CreateCategoryClick : CategoryManagementEvent
    data object BackClick : CategoryManagementEvent
    data object RetryClick : CategoryManagementEvent
}
