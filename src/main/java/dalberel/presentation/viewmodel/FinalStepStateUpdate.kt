/*
 * A state-update function that returns the state given at construction after passing it through
 * updateSubmitEnabled.
 */
package dalberel.presentation.viewmodel

import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepState

class FinalStepStateUpdate(
    owner: OnboardingFinalStepViewModel,
    private val state: OnboardingFinalStepState,
    private val branch: Int,
) : Function1<OnboardingFinalStepState, OnboardingFinalStepState> {
    /**
     * this.state is needed because the parameter has the same name. Both branches return the same
     * value, and the incoming state is not used.
     */
    override fun invoke(state: OnboardingFinalStepState): OnboardingFinalStepState = when (branch) {
        0 -> this.state.updateSubmitEnabled()
        else -> this.state.updateSubmitEnabled()
    }
}
