/*
 * Two parameterless view events, back click and refresh click, both CoreViewEvent.
 */
package ru.telvoro.lantato.presentation.model.disclaimer

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class DisclaimerEvent: CoreViewEvent {

    object BackClick: DisclaimerEvent()

    object RefreshClick: DisclaimerEvent()
}
