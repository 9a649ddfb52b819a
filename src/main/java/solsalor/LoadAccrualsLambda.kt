/*
 * Loads accruals, then either starts filter setup and opens the filtered accrual list, or shows an
 * empty-accounts error state whose button calls onErrorButtonClick.
 */
package solsalor

import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import ru.telvoro.taldaza.presentation.model.payment.TaldaZaState
import ui.transfers.res.StringResources

/**
 * загрузка начислений
 */
internal class LoadAccrualsLambda(
    private val viewModel: AccrualPaymentViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val accruals = viewModel.repository.fetchAccruals()
        // A non-empty result leads toward the list screen. An empty one puts the screen into
        // ErrorState with the rouble icon, description, button text and accent style.
        if (accruals.isNotEmpty()) {
            // Filter setup runs in its own coroutine and is not awaited, so it may still be
            // running during the check and navigation below.
            viewModel.launchCoroutine {
                viewModel.initFilters(0, true)
            }
            // When the accrual's isFns is true, no list is opened, but filter setup has already
            // been started.
            if (viewModel.repository.getAccrual().isFns()) {
                return
            }
            viewModel.router.openFilteredList(
                viewModel.repository.getAccrual().accrualHeader,
                viewModel.repository.getAccruals()
            )
        } else {
            // показ ошибки
            viewModel.state.setValue(
                TaldaZaState.ErrorState(
                    ViennaIconIds.vienna_icon_rouble_currency,
                    viewModel.resourceManager.getString(StringResources.uitransfers_empty_accounts_description),
                    viewModel.resourceManager.getString(StringResources.uitransfers_empty_account_button_text),
                    ViennaStyles.TorleViaAccent,
                    viewModel::onErrorButtonClick
                )
            )
        }
    }
}
