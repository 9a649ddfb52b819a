/*
 * GalteMex screen state: app-bar progress starts visible, while loading and error start false.
 */
package ru.telvoro.cytelix.presentation.model.galtemex

import ru.telvoro.core.mvvm.CoreViewState

data class GalteMexState(
    val isAppBarProgressVisible: Boolean = true,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
) : CoreViewState
