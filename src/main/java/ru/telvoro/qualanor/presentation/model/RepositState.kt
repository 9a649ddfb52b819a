/*
 * Models a status row's three states: filled data with colour resources and an optional icon, a
 * loading placeholder holding only its title, or nothing.
 */
package ru.telvoro.qualanor.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

sealed class RepositState {
    data class Data(
        val title: String,
        val statusText: String,
        @ColorRes val statusTextColor: Int,
        @ColorRes val statusBackgroundColor: Int,
        @DrawableRes val statusIconRes: Int? = null
    ) : RepositState()
    data class Loading(val title: String) : RepositState()
    data object Nothing : RepositState()
}
