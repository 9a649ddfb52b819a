/*
 * User actions on the goal product-picking screen, sealed so an exhaustive when must cover all
 * four cases.
 */
package ru.telvoro.pririnix.presentation.model.products

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class GoalProductsToPickEvent : CoreViewEvent {
    /**
     * Carries the whole tapped product model.
     */
    data class ProductClick(val model: ProductModel) : GoalProductsToPickEvent()
    data object OpenAccountClick : GoalProductsToPickEvent()
    data object BackClick : GoalProductsToPickEvent()
    data object RetryClick : GoalProductsToPickEvent()
}
