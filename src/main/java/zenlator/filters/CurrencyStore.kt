/*
 * Keeps an in-memory currency list and the selected currency code for the currency interactor. The
 * selection lives in a state flow that starts at null: getCurrencyCode reads its current value,
 * and getCurrencyState exposes it read-only.
 */
package zenlator.filters

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.util2.ListFormatter
import ru.telvoro.zenlator.domain.interactor.CurrencyInteractor

class CurrencyStore : CurrencyInteractor {

    val selectedCurrencyFlow = MutableStateFlow<String?>(null)
    private var currencies: List<String> = emptyList()
    override fun setCurrencies(currencies: List<String>) {
        this.currencies = currencies
    }

    override fun selectCurrency(currency: String?) {
        selectedCurrencyFlow.value = currency
    }

    /**
     * Wraps the last list given to setCurrencies, or an empty list if it was never called.
     */
    override fun getCurrencyFlow(): ListFormatter {
        return ListFormatter(currencies)
    }

    override fun getCurrencyCode(): String? {
        return selectedCurrencyFlow.value
    }

    override fun getCurrencyState(): StateFlow<String?> {
        return selectedCurrencyFlow.asStateFlow()
    }
}
