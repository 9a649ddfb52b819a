/*
 * Closed set of user actions on the last-step warning: wait or close.
 */
package ru.telvoro.tordefen.presentation.model.setuplaststep

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class SetupLastStepWarningEvent : CoreViewEvent {

    data object WaitClick : SetupLastStepWarningEvent()

    data object CloseClick : SetupLastStepWarningEvent()

}
