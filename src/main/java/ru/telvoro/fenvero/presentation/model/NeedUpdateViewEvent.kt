/*
 * The two click events of the NeedUpdate screen: close and update.
 */
package ru.telvoro.fenvero.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class NeedUpdateViewEvent : CoreViewEvent {
    data object CloseClicked : NeedUpdateViewEvent()
    data object UpdateClicked : NeedUpdateViewEvent()
}
