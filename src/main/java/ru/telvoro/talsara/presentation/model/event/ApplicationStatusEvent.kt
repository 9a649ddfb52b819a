/*
 * Closed set of view events for the application status screen; every case is a data object with no
 * payload, so handlers match on type alone.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ApplicationStatusEvent : CoreViewEvent {

    data object RefreshRequested : ApplicationStatusEvent

    data object RetryLoadStatus : ApplicationStatusEvent

    data object StatusNotInWorkPrimaryBtnClicked : ApplicationStatusEvent

    data object StatusNotInWorkSecondaryBtnClicked : ApplicationStatusEvent

    data object EditingBtnClicked : ApplicationStatusEvent

    data object AddToCalendarClicked : ApplicationStatusEvent

    data object GoToChat : ApplicationStatusEvent

    data object XSellClicked : ApplicationStatusEvent
}
