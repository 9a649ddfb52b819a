/*
 * Events for the order view: back navigation, a sign result, schedule and amount changes, and
 * grouped save, edit and cancel clicks.
 */
package ru.telvoro.daldevan.presentation.model.view

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.daldevan.domain.entity.SetOrderScheduleEntity

sealed class ViewOrderEvent : CoreViewEvent {
    data object OnBackClick : ViewOrderEvent()
    /**
     * The sign result payload is nullable, so a result can arrive with no data.
     */
    data class OnSignResult(val data: String?): ViewOrderEvent()

    data class OnScheduleChanged(val value: SetOrderScheduleEntity) : ViewOrderEvent()

    /**
     * The amount arrives as raw text, not as a parsed number.
     */
    data class AmountChanged(val value: String) : ViewOrderEvent()

    sealed class ActionClick : ViewOrderEvent() {
        data object OnSaveClick : ActionClick()
        data object OnEditClick : ActionClick()
        data object OnCancelClick : ActionClick()
    }
}
