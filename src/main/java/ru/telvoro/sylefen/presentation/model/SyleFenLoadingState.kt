/*
 * Declares the loading screen's state, which has only a Loading case.
 */
package ru.telvoro.sylefen.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface SyleFenLoadingState : CoreViewState {
    data object Loading: SyleFenLoadingState
}
