/*
 * User actions on the go-to-ESIA screen: going back or opening ESIA.
 */
package ru.telvoro.sollabex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BraviTroGoToEsiaEvent : CoreViewEvent {
    data object BackClickEvent: BraviTroGoToEsiaEvent()
    data object OpenEsiaClickEvent: BraviTroGoToEsiaEvent()
}
