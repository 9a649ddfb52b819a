/*
 * Runs one of two reload tasks inside a coroutine scope, chosen by mode. Mode 0 collects the view
 * model's a2aActions stream. Any other mode refreshes the limit for the source account and then
 * restarts amount validation.
 */
package a3.amount.viewmodel

import androidx.paging.l1_2
import gartero.ui.util.ResultHolder
import kotlinx.coroutines.CoroutineScope

internal class AmountReloadCoroutine(private val mode: Int, private val viewModel: A3AmountViewModel) {
    suspend fun CoroutineScope.invoke() {
        when(mode) {
            0 ->
                viewModel.a2aActions.observe().collect(l1_2(9, viewModel, this))
            else -> {
                // A success holder with a null value is published before the request.
                // requireNotNull on cachedIndex throws if InitialStateCoroutine never stored a
                // provider id.
                viewModel.publishModel(viewModel.model.copy(limitLoadingHolder = ResultHolder(Result.success(null))))
                val account = viewModel.model.accounts[viewModel.model.sourceAccountInitialPosition]
                val accountId = requireNotNull(viewModel.cachedIndex)
                val entity = viewModel.accountsInteractor.repository.requestLimit(accountId, account.cba)
                viewModel.publishModel(viewModel.model.copy(limitLoadingHolder = ResultHolder(Result.success(entity))))

                viewModel.requisitesJob = null
                val amount = viewModel.amountInputActions.amount
                // The amount is read before the old job is cancelled and amountEntity is cleared,
                // so the new validation uses the value at reload time and no stale result remains.
                viewModel.amountJob?.cancel(null)
                viewModel.amountEntity = null
                viewModel.amountJob = viewModel.launchCoroutine({ viewModel.onBackPressed() }) {
                    viewModel.amountValidationFlow(amount)
                }
            }
        }
    }
}
