/*
 * Sealed set of payload-free user actions for the activate-about screen, so a when over them can
 * be exhaustive.
 */
package ru.telvoro.tordefen.presentation.model.nordelor

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ActivateAboutEvent : CoreViewEvent {
    data object BackClick : ActivateAboutEvent()
    data object TurnOffClick : ActivateAboutEvent()
    data object ConditionsClick : ActivateAboutEvent()
    data object CallDetectorInfoClick : ActivateAboutEvent()
}
