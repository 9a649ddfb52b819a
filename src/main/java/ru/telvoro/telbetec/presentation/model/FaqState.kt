/*
 * View state for the FAQ screen: the chosen FaqParam plus a loading, error or content state, with
 * content holding a FaqModel.
 */
package ru.telvoro.telbetec.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class FaqState(
    val param: FaqParam,
    val screenState: ScreenState
) : CoreViewState {

    sealed interface ScreenState {
        data class Content(
            val model: FaqModel
        ) : ScreenState

        data object Loading : ScreenState
        data object Error : ScreenState
    }
}
