/*
 * Defines the closed set of view events the screen sends through the CoreViewEvent contract:
 * singleton objects signal actions that need no data, while data classes carry the current step,
 * phone text, search query, chosen position or date item.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.teldedex.domain.entity.PositionEntity

sealed class PositionEvent : CoreViewEvent {
    object StartEvent : PositionEvent()
    data class ContinueEvent(val currentStep: Step) : PositionEvent()
    object StartPhoneInputEvent : PositionEvent()
    data class PhoneInputDoneEvent(val phone: String) : PositionEvent()

    object PositionStartSearch : PositionEvent()
    data class PositionQueryEvent(val query: String) : PositionEvent()
    object PositionSearchCancelled : PositionEvent()
    data class PositionSelectedEvent(val position: PositionEntity): PositionEvent()

    /**
     * Pairs the chosen date item with the tab it came from, which is given as a string and not as
     * a numeric index.
     */
    data class DateItemSelected(
        val tabPosition: String,
        val dateItem: DateItem
    ) : PositionEvent()
    data class PhoneInputEvent(val phone: String) : PositionEvent()
    object SelectStartDateEvent: PositionEvent()
    object BackEvent : PositionEvent()
    object CloseEvent : PositionEvent()
    data class TrackScreenViewEvent(
        val eventName: String
    ) : PositionEvent()
}
