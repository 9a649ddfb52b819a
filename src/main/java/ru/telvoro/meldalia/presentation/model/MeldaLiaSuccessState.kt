/*
 * Immutable view state with the success screen's title and subtitle, the screen arguments minus
 * the replenishment type.
 */
package ru.telvoro.meldalia.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class MeldaLiaSuccessState(
    val title: String,
    val subtitle: String,
) : CoreViewState
