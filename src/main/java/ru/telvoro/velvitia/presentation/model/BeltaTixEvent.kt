/*
 * Defines the sealed set of view events: retry, refresh and back, a filter choice given by row and
 * item index, and a product choice given by id.
 */
package ru.telvoro.velvitia.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BeltaTixEvent : CoreViewEvent {
    data object RetryClick : BeltaTixEvent

    data object OnRefresh : BeltaTixEvent

    data class FilterClick(
        val filterRowIndex: Int,
        val filterItemIndex: Int,
    ) : BeltaTixEvent

    data class ProductClick(
        val productId: String,
    ) : BeltaTixEvent

    data object BackClick : BeltaTixEvent
}
