/*
 * Sealed screen states: content with a model, an error carrying ErrorState, or loading, so a when
 * over them needs no else branch.
 */
package ru.telvoro.privivo.presentation.model.onboarding

import androidx.compose.runtime.Immutable
import ru.telvoro.privivo.presentation.model.ErrorState
import ru.telvoro.core.mvvm.CoreViewState

sealed interface OnboardingState : CoreViewState {
    @Immutable
    data class Content(val model: OnboardingModel) : OnboardingState

    @Immutable
    data class Error(val errorState: ErrorState) : OnboardingState

    data object Loading : OnboardingState
}
