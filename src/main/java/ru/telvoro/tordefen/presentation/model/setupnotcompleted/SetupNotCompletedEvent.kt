/*
 * User actions on the setup-not-completed screen, close or continue, as CoreViewEvent singletons.
 */
package ru.telvoro.tordefen.presentation.model.setupnotcompleted

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class SetupNotCompletedEvent : CoreViewEvent {

    data object CloseClick : SetupNotCompletedEvent()

    data object ContinueClick : SetupNotCompletedEvent()

}
