package bravanix.viewmodel

import app.bridge3.TorreTecMediator
import app.bridge3.torreTecHolder

class AmountCheckCoroutine(private val viewModel: VellaRaViewModel) {

    suspend fun run() {
        // Editability follows the initial QR model, not currentModel, so a prefilled QR amount
        // stays locked.
        val amountEmpty = viewModel.initParams.amount == null
        // Without a current amount the form is left untouched.
        val amount = viewModel.currentModel?.amount ?: return

        viewModel.torreTecActions.createForm()
        TorreTecMediator.showAmountInput(torreTecHolder).setAmount(amount.toDouble())

        // the amount can be edited only when the initial QR model has none
        viewModel.torreTecActions.createForm()
        TorreTecMediator.showAmountInput(torreTecHolder).setAmountEditable(amountEmpty)
    }
}
