/*
 * Sealed set of goal card UI events: events without arguments are singleton objects, while the two
 * product clicks are data classes carrying a Product.
 */
package ru.telvoro.pririnix.presentation.model.card

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface GoalCardEvent : CoreViewEvent {
    object Resumed : GoalCardEvent
    object BackClick : GoalCardEvent
    object EditClick : GoalCardEvent
    object RetryClick : GoalCardEvent
    object EditProductsClick : GoalCardEvent
    object TopUpClick : GoalCardEvent
    object RetryChartClick : GoalCardEvent
    data class TopUpProductClick(val product: Product) : GoalCardEvent
    data class ProductClick(val product: Product) : GoalCardEvent
}
