/*
 * Screen events from the view: going back, reloading privileges, and tapping a privilege at a
 * given position.
 */
package ru.telvoro.pelveto.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface PelveToEvent : CoreViewEvent {
    data object Back : PelveToEvent
    data object RefreshPrivileges : PelveToEvent
    data class PrivilegeClicked(val position: Int, val privilege: PrivilegeItemModel) :
        PelveToEvent
}
