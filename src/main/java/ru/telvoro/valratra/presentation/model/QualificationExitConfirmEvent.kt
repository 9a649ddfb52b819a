/*
 * Two user actions from an exit confirmation, choosing to leave or to stay.
 */
package ru.telvoro.valratra.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface QualificationExitConfirmEvent : CoreViewEvent {
    data object ExitClick : QualificationExitConfirmEvent
    data object StayClick : QualificationExitConfirmEvent
}
