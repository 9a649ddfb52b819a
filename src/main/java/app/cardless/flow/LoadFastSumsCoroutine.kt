/*
 * Prepares the amount input for a currency sale. It validates the input and converts the amount
 * using exchangeRate and the RUB symbol, then shows the helper text. It then builds the fast-sum
 * chips from fastSumFactory and registers them with the carousel. exchangeRate and currency must
 * already be set on the view model before invoke runs.
 */
package app.cardless.flow

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.cardless.presentation.model.currencysale.FastSum
import ru.telvoro.uiext.NumberFormats

internal class LoadFastSumsCoroutine(
    private val targetViewModel: CurrencySaleViewModel,
) {

    suspend operator fun invoke() {
        val viewModel = targetViewModel
        val amountInputActions = viewModel.amountInputActions

        amountInputActions.validate(Currency.Name.RUB.symbol)
        amountInputActions.convertAmount(viewModel.exchangeRate, Currency.Name.RUB.symbol)
        viewModel.showExchangeRateHelper()

        val currencySign = viewModel.currency.symbol
        val amounts = viewModel.fastSumFactory.amounts
        // Each configured amount becomes a chip whose label is "+ " followed by the amount
        // formatted with the sale currency's symbol, and whose value is the amount as a
        // BigDecimal.
        val fastSums = amounts.mapTo(ArrayList(amounts.size)) {
            val value = it.toLong().toBigDecimal()
            FastSum.AdditionalAmount(
                text = "+ " + NumberFormats.asCurrency(currencySign, value, 2, false),
                value = value,
            )
        }

        // Stored in the same order as the labels below, so the index passed to
        // onCarouselItemClicked points at the matching FastSum.
        viewModel.fastSums = fastSums
        amountInputActions.updateItems(
            items = fastSums.map { fastSum -> fastSum.text },
        ) { index -> viewModel.onCarouselItemClicked(index) }

        viewModel.launchCoroutine(viewModel.scope) { amountInputActions.triggerCarouselFocusEvent() }
    }
}
