/*
 * Stores the sale amount and the currency from the sale interactor only when both are present; if
 * either is null, it shows the common error screen and leaves both view model fields as they were.
 */
package app.cardless.flow

import common.CommonUtils

/**
 * Coroutine for currency data loading and setup.
 */
internal class LoadCurrencyCoroutine(
    private val viewModel: CurrencySaleViewModel
) {
    suspend operator fun invoke() {
        val saleAmount = viewModel.currencySaleInteractor.getSaleAmount()
        val currency = viewModel.currencySaleInteractor.currency

        if (saleAmount != null && currency != null) {
            viewModel.exchangeRate = saleAmount
            viewModel.currency = currency
        } else {
            CommonUtils.showErrorScreen(null, viewModel.router)
        }
    }
}
