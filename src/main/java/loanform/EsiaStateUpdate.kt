/*
 * Reduces an EsiaState passed through updateState to a copy with one field changed. It writes that
 * copy to formHelper.esiaData, so the helper follows the screen state.
 */
package loanform

import ru.telvoro.teldedex.presentation.model.EsiaState

// The branch selects which change is applied; the result is also stored in the form helper.
internal class EsiaStateUpdate(
    private val viewModel: EsiaViewModel,
    private val branch: Int,
) : Function1<EsiaState, EsiaState> {
    override fun invoke(state: EsiaState): EsiaState {
        val newState: EsiaState =
            when (branch) {
                0 -> state.copy(rightsState = EsiaState.RightsState.UNKNOWN_ERROR)
                // Branch 1 only sets isLoading, which makes verifyUrl ignore further redirects.
                1 -> state.copy(isLoading = true)
                2 -> state.copy(rightsState = EsiaState.RightsState.NO_PERMISSIONS)
                3 -> state.copy(rightsState = EsiaState.RightsState.UNKNOWN_ERROR)
                else -> state.copy(rightsState = EsiaState.RightsState.SUCCESS)
            }
        viewModel.formHelper.esiaData = newState
        return newState
    }
}
