/*
 * Events the cancel-details screen can send: going back or unsubscribing.
 */
package ru.telvoro.galrodex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CancelDetailsViewEvent : CoreViewEvent {

    data object Back : CancelDetailsViewEvent

    data object Unsubscribe : CancelDetailsViewEvent
}
