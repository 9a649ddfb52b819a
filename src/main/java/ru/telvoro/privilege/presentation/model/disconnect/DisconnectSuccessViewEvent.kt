/*
 * Closed set of actions on the disconnect success screen: restore, or go to the main screen.
 */
package ru.telvoro.privilege.presentation.model.disconnect

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface DisconnectSuccessViewEvent : CoreViewEvent {

    data object RestoreClick : DisconnectSuccessViewEvent

    data object ToMainScreenClick : DisconnectSuccessViewEvent
}
