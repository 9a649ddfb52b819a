/*
 * Stateless screen state with one shared instance, so every update compares equal.
 */
package ru.telvoro.mimemex.presentation.model.state

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data object CPADetailsState: CoreViewState
