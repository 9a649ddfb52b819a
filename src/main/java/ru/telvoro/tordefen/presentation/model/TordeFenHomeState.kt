/*
 * Immutable status snapshot for the home screen; the defaults mean still loading, not working and
 * not able to reactivate.
 */
package ru.telvoro.tordefen.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class TordeFenHomeState(
    val isTordeFenStatusLoading: Boolean = true,
    val isTordeFenWorks: Boolean = false,
    val isAbleToReactivate: Boolean = false
) : CoreViewState
