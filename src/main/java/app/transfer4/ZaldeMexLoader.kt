/*
 * Reloads transfer limits for the selected account while the Content state carries a loading flag.
 * It then launches a fresh commission recalculation for the entered amount and clears the flag.
 */
package app.transfer4

import ru.telvoro.prideno.presentation.model.transfer.TransferViewState

class ZaldeMexLoader(private val viewModel: TransferViewModel) {

	suspend fun load() {
		val loadingState = viewModel.stateData as TransferViewState.Content
		viewModel.stateData = loadingState.copy(isLoading = true)
		viewModel.amountInput.showHelper()
		// Limits are cleared so stale values from the previous account are not seen while the
		// request is pending.
		viewModel.limits = null

		val current = viewModel.stateData as TransferViewState.Content
		val selectedAccount = current.accounts.get(current.selectedAccountIndex)
		viewModel.limits = viewModel.transferInteractor.confirmTransfer(
			viewModel.resolveProviderId().toInt(),
			selectedAccount.cba
		)
		viewModel.onLimitsLoaded(viewModel.limits ?: throw IllegalArgumentException("Required value was null."))

		viewModel.commissionJob = null
		val amount = viewModel.amountInput.amount
		// The launched coroutine runs apart from this method, so isLoading is cleared below
		// without waiting for the commission update.
		viewModel.amountJob = viewModel.launchCoroutine(viewModel.errorHandler) {
			CommissionUpdater(viewModel, amount).update()
		}

		val completedContent = viewModel.stateData as TransferViewState.Content
		viewModel.stateData = completedContent.copy(isLoading = false)
	}
}
