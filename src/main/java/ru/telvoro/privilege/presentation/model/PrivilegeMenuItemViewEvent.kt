/*
 * Events a privilege menu item view can emit: a request to update the counter, and a click on the
 * item.
 */
package ru.telvoro.privilege.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface PrivilegeMenuItemViewEvent : CoreViewEvent {
    data object UpdateCounter : PrivilegeMenuItemViewEvent
    data object ItemClicked : PrivilegeMenuItemViewEvent
}
