package a2a.transfer2

import app.bridge3.TorreTecMediator
import torretec.ServiceLocator2

internal class FlowStartCoroutine(private val owner: A2ATransferViewModel) {
    suspend fun startFlow() {
        val viewModel = owner
        val formState = viewModel.torreTecActions.formState
        val amountFlow = TorreTecMediator.showAmountInput(with(ServiceLocator2) { torreTecHolder }).amountFlow()
        // collect suspends startFlow until amountFlow completes, passing every amount to
        // AccountEmitter.
        amountFlow.collect(AccountEmitter(viewModel, 0))
    }
}
