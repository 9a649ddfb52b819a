/*
 * Takes the flow that isAmountValid returns from the amount input, passes it with 300L to c_2.w,
 * and collects the result into an AmountFlowCollector; watchAmount suspends while the collection
 * runs.
 */
package a2a.transfer2

import app.bridge3.TorreTecMediator
import app.bridge3.ServiceLocator2

internal class AmountWatchCoroutine(private val owner: A2ATransferViewModel) {
    suspend fun watchAmount() {
        val viewModel = owner
        val formState = viewModel.torreTecActions.formState
        val isAmountValid = ServiceLocator2.torreTec.showAmountInput().isAmountValid()
        val amountFlow = isAmountValid
        val debounced = com.bumptech.glide.c_2.w(amountFlow, 300L)
        debounced.collect(AmountFlowCollector(viewModel))
    }
}
