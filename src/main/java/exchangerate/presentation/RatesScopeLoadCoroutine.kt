package exchangerate.presentation

import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetState

internal class RatesScopeLoadCoroutine(
    private val viewModel: ExchangeRateWidgetViewModel
) {
    suspend operator fun invoke() {
        val scopes = viewModel.scopesMapper.map(
            viewModel.repository.fetchRates()
        )

        // This is -1 when no scope has loaded data; the updater keeps any existing selection.
        val indexOfFirst = scopes.indexOfFirst { it.lce.isData() }

        viewModel.updateState {
            ExchangeRatesWidgetStateUpdater(indexOfFirst, scopes)(this) as ExchangeRatesWidgetState
        }
    }
}
