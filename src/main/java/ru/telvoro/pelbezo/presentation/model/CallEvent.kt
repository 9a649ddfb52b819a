/*
 * Closed set of view events separating in-app call clicks from mobile call clicks.
 */
package ru.telvoro.pelbezo.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CallEvent: CoreViewEvent {
    data object InAppCallClicked: CallEvent()
    data object MobileCallClicked: CallEvent()
}
