/*
 * Actions on a screen for searching and checking a city, then proceeding or going back, sent as
 * CoreViewEvent values.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CityToPickUpCardEvent : CoreViewEvent {
    data class SearchInputChanged(val input: String) : CityToPickUpCardEvent

    /**
     * Names the city by its String id rather than by a model object.
     */
    data class ChangeCheckedCity(val cityId: String) : CityToPickUpCardEvent

    data object ProceedButtonPressed : CityToPickUpCardEvent

    data object OnBackPressed : CityToPickUpCardEvent
}
