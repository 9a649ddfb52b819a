/*
 * Closed set of screen events: a sign-request result whose envelope may be null, plus balance
 * refresh, transfer, close and back.
 */
package ru.telvoro.jaltaro.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface JaltaRoEvent : CoreViewEvent {
    data class OnCreateSignRequestResult(val envelope: String?) : JaltaRoEvent
    data object RefreshBalance : JaltaRoEvent
    data object Transfer : JaltaRoEvent
    data object CloseOperation : JaltaRoEvent
    data object Back : JaltaRoEvent
}
