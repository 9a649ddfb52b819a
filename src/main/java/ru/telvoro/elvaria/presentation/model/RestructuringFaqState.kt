/*
 * Models the FAQ screen's three states as a sealed hierarchy, so a when over it can cover Loading,
 * Content and Error exhaustively.
 */
package ru.telvoro.elvaria.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface RestructuringFaqState : CoreViewState {
    data object Loading : RestructuringFaqState {
        override fun toString(): String = "Loading"
    }

    data class Content(
        val model: RestructuringFaqModel,
    ) : RestructuringFaqState

    data object Error : RestructuringFaqState {
        override fun toString(): String = "Error"
    }
}
