/*
 * Carries one flag as view state: whether the screen-sharing ban is disabled.
 */
package ru.telvoro.tordefen.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class ScreenSharingSettingsState(
    val isScreenSharingBanDisabled: Boolean
) : CoreViewState
