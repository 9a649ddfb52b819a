/*
 * A state-update function that puts a field into the final-step state and then recomputes submit
 * availability with updateSubmitEnabled. When branch is 0 the field replaces accountNumberField,
 * and any other value replaces secondField.
 */
package dalberel.presentation.viewmodel

import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepState

class FinalStepFieldUpdate(
    private val owner: OnboardingFinalStepViewModel,
    private val field: OnboardingFinalStepState.Field,
    private val branch: Int, // 0 replaces the first field, any other value the second
) : Function1<OnboardingFinalStepState, OnboardingFinalStepState> {
    /**
     * The state argument is not read. The copy is built from owner.stateData as it is when this
     * function runs.
     */
    override fun invoke(state: OnboardingFinalStepState): OnboardingFinalStepState = when (branch) {
        0 -> owner.stateData.copy(accountNumberField = field).updateSubmitEnabled()
        else -> owner.stateData.copy(secondField = field).updateSubmitEnabled()
    }
}
