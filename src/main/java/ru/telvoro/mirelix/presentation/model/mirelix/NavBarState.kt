/*
 * Holds the navigation bar title for Compose screens, and the initial state starts with an empty
 * title.
 */
package ru.telvoro.mirelix.presentation.model.mirelix

import androidx.compose.runtime.Immutable

@Immutable
data class NavBarState(
    val title: String
) {
    companion object {
        fun initialState() = NavBarState(title = "")
    }
}
