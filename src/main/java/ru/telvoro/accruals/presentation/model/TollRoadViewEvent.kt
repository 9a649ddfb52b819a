package ru.telvoro.accruals.presentation.model

import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface TollRoadViewEvent : CoreViewEvent {

    /**
     * Carries the same TextFieldValue type as TollRoadViewState.vehicleNumber, so it can replace that field
     * directly.
     */
    data class InputVehicleNumberChangeEvent(val number: TextFieldValue) : TollRoadViewEvent

    data object SubmitClickEvent : TollRoadViewEvent

    data object BackClickEvent : TollRoadViewEvent
}
