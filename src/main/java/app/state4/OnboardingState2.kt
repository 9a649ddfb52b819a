/*
 * Wraps an onboarding model as an application form state, and toString reports it under the name
 * OnboardingState.
 */
package app.state4

import ru.telvoro.jalnorix.presentation.model.OnboardingModel
import ru.telvoro.jalnorix.presentation.state.ApplicationFormState

data class OnboardingState2(val model: OnboardingModel) : ApplicationFormState {
    override fun toString(): String = "OnboardingState(model=$model)"
}
