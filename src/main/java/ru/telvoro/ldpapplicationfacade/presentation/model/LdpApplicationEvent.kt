/*
 * Defines the screen's view events. A back click is the only one.
 */
package ru.telvoro.ldpapplicationfacade.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface LdpApplicationEvent: CoreViewEvent {
    data object BackClicked: LdpApplicationEvent
}
