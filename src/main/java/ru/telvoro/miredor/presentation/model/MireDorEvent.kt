/*
 * Defines the sealed set of view events, so a when over MireDorEvent can cover every case.
 */
package ru.telvoro.miredor.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class MireDorEvent : CoreViewEvent {

    /**
     * The only event carrying data: an index and an expanded flag.
     */
    data class PaymentClicked(
        val index: Int,
        val isExpanded: Boolean
    ) : MireDorEvent()

    data object ShareClicked : MireDorEvent()

    data object BackClicked : MireDorEvent()

    data object FiltersClicked : MireDorEvent()

    data object DiscardFiltersClicked : MireDorEvent()

    data object ScrollUp : MireDorEvent()
}
