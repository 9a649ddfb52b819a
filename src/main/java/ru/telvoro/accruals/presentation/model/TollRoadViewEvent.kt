package ru.telvoro.accruals.presentation.model

import q4.w_2
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface TollRoadViewEvent : CoreViewEvent {

    /**
     * Carries the same w_2 type as TollRoadViewState.vehicleNumber, so it can replace that field
     * directly.
     */
    data class InputVehicleNumberChangeEvent(val number: w_2) : TollRoadViewEvent

    data object SubmitClickEvent : TollRoadViewEvent

    data object BackClickEvent : TollRoadViewEvent
}
