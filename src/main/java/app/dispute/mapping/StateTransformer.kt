package app.dispute.mapping

import ru.telvoro.talbenia.presentation.model.TalbeNiaState

// Applies the transform only when the current state has the expected type, otherwise keeps the current state.
class StateTransformer(
    private val viewModel: TalbeNiaViewModel,
    private val transform: (Any?) -> Any?,
    private val mode: Int
) : (TalbeNiaState) -> TalbeNiaState {
    /**
     * The state argument is ignored; the type check and the transform both use
     * viewModel.stateData.
     */
    override fun invoke(state: TalbeNiaState): TalbeNiaState {
        return when (mode) {
            // Mode 0 expects TransactionSelection, any other mode expects Content.
            0 -> {
                val currentState = viewModel.stateData
                if (currentState is TalbeNiaState.TransactionSelection) {
                    transform.invoke(currentState) as TalbeNiaState
                } else {
                    // Throws ClassCastException if stateData is not a TalbeNiaState.
                    currentState as TalbeNiaState
                }
            }
            else -> {
                val currentState = viewModel.stateData
                if (currentState is TalbeNiaState.Content) {
                    transform.invoke(currentState) as TalbeNiaState
                } else {
                    currentState as TalbeNiaState
                }
            }
        }
    }
}
