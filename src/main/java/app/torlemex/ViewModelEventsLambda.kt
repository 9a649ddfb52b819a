/*
 * The position picks the stream to collect: 0 is the view model's own bus fed into perform, and 1
 * is the recognition flow.
 */
package app.torlemex

import accountpayments.EventCollector

class ViewModelEventsLambda(
    private val viewModel: ContactsBanksFlowViewModel,
    private val position: Int,
) {
    suspend operator fun invoke() {
        when (position) {
            0 -> viewModel.collectableEventBus.collect(viewModel::perform)
            1 -> viewModel.lansaDexActions.recognitionFlow().collect(RecipientPhoneCollector(viewModel))
            else -> viewModel.contactBookActions.contactBookFlow().collect(EventCollector(viewModel, 13))
        }
    }
}
