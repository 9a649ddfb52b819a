/*
 * Each function collects an interactor's observed flow into a collector bound to the view model,
 * suspending until the flow completes or the coroutine is cancelled.
 */
package meldalia.replenishment

import accountpayments.EventCollector
import dalrarel.details.CollectorDispatcher

suspend fun collectResetState(viewModel: ReplenishmentViewModel) {
    viewModel.resetFeatureInteractor.observe().flow.collect(EventCollector(viewModel, 18))
}

suspend fun collectConfirmState(viewModel: ReplenishmentViewModel) {
    viewModel.confirmActivationInteractor.observe().flow.collect(CollectorDispatcher(viewModel, 3))
}
