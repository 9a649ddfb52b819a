/*
 * Result screen state: Loading until a ResultModel exists, then Content wrapping it.
 */
package ru.telvoro.garronia.presentation.model.result

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

sealed interface ResultState : CoreViewState {

    data object Loading : ResultState

    @Immutable
    data class Content(
        val model: ResultModel,
    ) : ResultState
}
