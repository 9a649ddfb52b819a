/*
 * Loads exchange rates for ExchangeRateViewModel and pushes the mapped screen state, optionally
 * showing a loading state first.
 */
package exchangerate.presentation

import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateModelState
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateViewState

internal class ExchangeRateLoadCoroutine(
    private val showLoading: Boolean,
    private val viewModel: ExchangeRateViewModel
) {
    suspend operator fun invoke() {
        if (showLoading) {
            viewModel.updateState(
                state = ExchangeRateViewState.Loading
            )
        }

        // The rates are stored on the view model so later events can rebuild state without
        // fetching again.
        viewModel.rates = viewModel.repo.fetchRates()

        // The selected range is reset to null after every load.
        viewModel.updateState(
            state = viewModel.exchangeRateViewStateMapper.map(
                ExchangeRateModelState(
                    rates = viewModel.rates,
                    isShowAll = viewModel.showAll,
                    selectedRange = null
                )
            )
        )
    }
}
