/*
 * Onboarding screen state: loading, error, or content wrapping one OnboardingModel.
 */
package ru.telvoro.garronia.presentation.model.onboarding

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

sealed interface OnboardingState : CoreViewState {
    data object Loading : OnboardingState
    data object Error : OnboardingState

    /**
     * Lets Compose treat the content as stable and skip recomposing unchanged data.
     */
    @Immutable
    data class Content(val data: OnboardingModel) : OnboardingState
}
