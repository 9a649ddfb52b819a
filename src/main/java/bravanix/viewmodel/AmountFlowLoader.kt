/*
 * Creates the form, then collects every amount emitted by the amount input into an AmountCollector
 * bound to this view model.
 */
package bravanix.viewmodel

import app.bridge3.TorreTecMediator
import app.bridge3.torreTecHolder

class AmountFlowLoader(private val viewModel: VellaRaViewModel) {

    suspend fun run() {
        viewModel.torreTecActions.createForm()
        TorreTecMediator.showAmountInput(torreTecHolder).amountFlow()
            .collect(AmountCollector(viewModel))
    }
}
