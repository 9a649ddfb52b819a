/*
 * Collects the amount input's amountFlow into an AccountEmitter built with the view model and 0,
 * and startFlow suspends while the collection runs.
 */
package a2a.transfer2

import app.bridge3.TorreTecMediator
import app.bridge3.ServiceLocator2

internal class FlowStartCoroutine(private val owner: A2ATransferViewModel) {
    suspend fun startFlow() {
        val viewModel = owner
        val formState = viewModel.torreTecActions.formState
        val amountFlow = ServiceLocator2.torreTec.showAmountInput().amountFlow()
        amountFlow.collect(AccountEmitter(viewModel, 0))
    }
}
