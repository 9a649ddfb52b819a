/*
 * Closed set of user actions on the last setup step, each a CoreViewEvent singleton.
 */
package ru.telvoro.tordefen.presentation.model.setuplaststep

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class SetupLastStepEvent : CoreViewEvent {

    data object RetryActivationClick : SetupLastStepEvent()

    data object RetryPhonesDatabaseClick : SetupLastStepEvent()

    data object CloseClick : SetupLastStepEvent()

}
