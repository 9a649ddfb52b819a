/*
 * Sealed set of user actions on the create-category screen, sent as CoreViewEvent values; icon and
 * color picks carry a list index, and text edits carry the full new value.
 */
package ru.telvoro.dorlevan.presentation.model.createcategory

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CreateCategoryEvent : CoreViewEvent {
    data class IconClick(val index: Int) : CreateCategoryEvent
    data class ColorClick(val index: Int) : CreateCategoryEvent
    data class InputChange(val value: String) : CreateCategoryEvent
    data object DeleteClick : CreateCategoryEvent
    data object ButtonClick : CreateCategoryEvent
    data object BackClick : CreateCategoryEvent
    data class ToggleCreateRule(val enabled: Boolean) : CreateCategoryEvent
}
