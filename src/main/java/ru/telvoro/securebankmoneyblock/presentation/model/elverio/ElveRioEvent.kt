/*
 * Lists the lifecycle and click events the screen can send; because the interface is sealed, a
 * when over these events can cover every case without an else branch.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.elverio

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ElveRioEvent : CoreViewEvent {

    data object OnResume : ElveRioEvent

    data object BackClick : ElveRioEvent

    data object ExitClick : ElveRioEvent

    data object SecondaryClick : ElveRioEvent

    data object DisputeWidgetButtonClick : ElveRioEvent
}
