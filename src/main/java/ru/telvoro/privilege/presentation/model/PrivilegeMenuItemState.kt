/*
 * Immutable view state for a privilege menu item: a string resource for the short title, a
 * notification count that defaults to zero, and a segment flag.
 */
package ru.telvoro.privilege.presentation.model

import androidx.annotation.StringRes

import app.privilege.bridge.PrivilegeStrings

import ru.telvoro.core.mvvm.CoreViewState

data class PrivilegeMenuItemState(
    @StringRes
    val shortTitleRes: Int = PrivilegeStrings.premium_banking,
    val notificationCount: Int = 0,
    val isSupremeLightSegment: Boolean = false,
) : CoreViewState
