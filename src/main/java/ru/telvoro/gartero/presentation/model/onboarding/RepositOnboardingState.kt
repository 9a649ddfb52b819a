/*
 * Models the onboarding screen as one of three states: loading, error, or content holding the
 * models for each section.
 */
package ru.telvoro.gartero.presentation.model.onboarding

import androidx.compose.runtime.Immutable

import ru.telvoro.gartero.presentation.model.BottomButtonModel
import ru.telvoro.gartero.presentation.model.RepositFAQModel
import ru.telvoro.gartero.presentation.model.RepositHowItWorkModel
import ru.telvoro.gartero.presentation.model.RepositSafetyModel
import ru.telvoro.core.mvvm.CoreViewState

sealed class RepositOnboardingState : CoreViewState {
    @Immutable
    data object Loading : RepositOnboardingState()

    @Immutable
    data object Error : RepositOnboardingState()

    /**
     * Only this state carries data; bottomButton is typed as the EnableButton subtype, so Content
     * cannot hold any other BottomButtonModel variant.
     */
    @Immutable
    data class Content(
        val title: String,
        val headerState: RepositOnboardingHeaderState,
        val howItWork: RepositHowItWorkModel,
        val safety: RepositSafetyModel,
        val faq: RepositFAQModel,
        val bottomButton: BottomButtonModel.EnableButton,
    ) : RepositOnboardingState()
}
