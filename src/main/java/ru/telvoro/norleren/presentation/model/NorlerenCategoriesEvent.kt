/*
 * Defines user actions on a categories screen; a category click carries the category's integer id,
 * the others carry nothing.
 */
package ru.telvoro.norleren.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class NorlerenCategoriesEvent : CoreViewEvent {
    data object BackClicked : NorlerenCategoriesEvent()
    data class CategoryClicked(val id: Int) : NorlerenCategoriesEvent()
    data object SuggestCellClicked : NorlerenCategoriesEvent()
}
