/*
 * Sealed set of payload-free user actions for the NordeLor screen, with separate primary and
 * secondary banner clicks, so handlers can match exhaustively.
 */
package ru.telvoro.tordefen.presentation.model.nordelor

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class NordeLorEvent : CoreViewEvent {
    data object SetUpClick : NordeLorEvent()
    data object BackClick : NordeLorEvent()
    data object ConditionsInfoClick : NordeLorEvent()
    data object CallDetectorInfoClick : NordeLorEvent()
    data object SuggestBannerPrimaryClick : NordeLorEvent()
    data object SuggestBannerSecondaryClick : NordeLorEvent()
}
