/*
 * Defines the actions of a delivery-slot screen: picking a date or time slot, editing a comment,
 * proceeding, or going back.
 */
package ru.telvoro.alledex.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.alledex.presentation.model.DateSlotModel
import ru.telvoro.alledex.presentation.model.TimeSlotModel

sealed interface DeliverySlotsEvent : CoreViewEvent {
    data class OnDateClicked(val dateSlotModel: DateSlotModel) : DeliverySlotsEvent
    data class OnTimeClicked(val timeSlotModel: TimeSlotModel) : DeliverySlotsEvent
    data class CommentInputChanged(val input: String) : DeliverySlotsEvent

    /**
     * Payload-free actions are data objects, so each is one instance that equality checks and when
     * branches match directly.
     */
    data object ProceedBtnClicked : DeliverySlotsEvent
    data object OnBackPressed : DeliverySlotsEvent
}
