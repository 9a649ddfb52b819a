/*
 * Defines the two user actions this screen's events can carry, neither with a payload.
 */
package ru.telvoro.garronia.presentation.model.operationscheck

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface LoadingDisputeEvent : CoreViewEvent {

    data object BackClick : LoadingDisputeEvent
    data object ExitClick : LoadingDisputeEvent

}
