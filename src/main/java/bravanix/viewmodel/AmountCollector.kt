/*
 * On each emitted number, replaces the StateData2 state through updateState, recomputing the
 * amount description for the current source account and taking the amount from the torreTecActions
 * rate value.
 */
package bravanix.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class AmountCollector(
    private val viewModel: VellaRaViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-numeric emission throws ClassCastException here.
        val doubleValue = (value as Number).toDouble()
        val state = viewModel.stateData as StateData2
        val updateAmount = viewModel.torreTecActions.getRate().getValue()
        viewModel.updateState(state.copy(
            amountDescription = viewModel.validateAmount(state.accountFrom),
            amount = updateAmount))
    }
}
