/*
 * Starts one of the transfers screen's subscriptions, chosen by id. Each one is launched into the
 * caller's scope, so it lives and is cancelled with that scope. Every call to load launches a new
 * collection, and ids other than 0 and 1, negative ones included, take the payments branch.
 */
package app.transfers.mapping

import app.flow.u_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Подписки экрана переводов: подсказки (0), состояние переводов (1) и платежи (остальные)
 */
internal class PaymentsLoadCoroutine(
    val id: Int,
    private val viewModel: TransfersViewModel
) {
    fun load(scope: CoroutineScope) {
        when (id) {
            0 -> u_2.n(viewModel.transfersInteractor.observeTransfers())
                .onEach(SuggestionsStateCollector(viewModel)::emit)
                .launchIn(scope)
            1 -> viewModel.transfersInteractor
                .transferState
                .onEach(ReloadCollector(viewModel)::emit)
                .launchIn(scope)
            else -> {
                // The flag is read once per load, so the chosen repository stays fixed for that
                // collection even if the flag changes later.
                if (viewModel.configActions.isPaymentsV2Enabled())
                    viewModel.transfersRepositoryV2
                        .observeCallouts()
                        .onEach(viewModel::updatePaymentsV2)
                        .launchIn(scope)
                else
                    viewModel.transfersRepository
                        .observeCallouts()
                        .onEach(viewModel::updatePayments)
                        .launchIn(scope)
            }
        }
    }
}
