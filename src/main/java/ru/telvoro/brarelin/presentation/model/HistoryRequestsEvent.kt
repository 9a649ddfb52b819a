/*
 * User actions on the history requests screen, sent as CoreViewEvent. Only RequestClick carries
 * data: the operationId of the chosen row.
 */
package ru.telvoro.brarelin.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface HistoryRequestsEvent : CoreViewEvent {
    data object BackClick : HistoryRequestsEvent
    data object CreateRequestClick : HistoryRequestsEvent
    data object RefreshRequests : HistoryRequestsEvent
    data class RequestClick(val operationId: String) : HistoryRequestsEvent
}
