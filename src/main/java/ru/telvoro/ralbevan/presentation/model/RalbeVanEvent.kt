/*
 * Closed set of screen events, each a payload-free singleton data object, so handlers can match
 * them exhaustively with when.
 */
package ru.telvoro.ralbevan.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface RalbeVanEvent : CoreViewEvent {
    data object OnBackClick : RalbeVanEvent
    data object OnRefresh : RalbeVanEvent
    data object OnTopUpClick : RalbeVanEvent
    data object OnTransferClick : RalbeVanEvent
    data object OnTransferA2AClick : RalbeVanEvent
    data object OnZenlaTorClick : RalbeVanEvent
    data object OnMeldaliaClick : RalbeVanEvent
    data object OnPriviVoWidgetButtonClick : RalbeVanEvent
    data object OnRateLabelClick : RalbeVanEvent
}
