/*
 * Closed set of two status-screen events, ExitToMain and Back, neither carrying any data.
 */
package ru.telvoro.zalvinix.presentation.model.fenvirix

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BraviTroFenviRixStatusEvent : CoreViewEvent {
    data object ExitToMain : BraviTroFenviRixStatusEvent()
    data object Back : BraviTroFenviRixStatusEvent()
}
