/*
 * Inner state has a single case, content wrapping the screen model.
 */
package ru.telvoro.soldetra.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface DynamicInnerState : CoreViewState {
    data class Content(val model: ScreenModel) : DynamicInnerState
}
