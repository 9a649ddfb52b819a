/*
 * User actions from the other-categories screen: picking a category by id, going back, or
 * retrying.
 */
package ru.telvoro.budget.presentation.model.othercategories

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface OtherCategoriesEvent : CoreViewEvent {

    data class CategoryClick(val categoryId: String) : OtherCategoriesEvent
    data object BackClick : OtherCategoriesEvent
    data object RetryClick : OtherCategoriesEvent
}
