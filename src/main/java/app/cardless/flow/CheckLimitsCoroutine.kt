/*
 * Decides whether a currency sale can start, using the amounts prepared by the sale interactor.
 * With no accounts, or with too little month limit left, it routes to an error screen and tracks
 * an analytics event. Otherwise it puts the screen into a Success state and launches the account
 * observer and the card collector in the view model's scope. Later writers such as
 * CurrencySaleAccountCollector cast the state to Success, so it is set before those launches.
 */
package app.cardless.flow

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.cardless.presentation.model.currencysale.CardlessCurrencySaleState
import ru.telvoro.cardless.presentation.model.error.CardlessErrorScreenType
import cardless.impl.CardlessStrings

/**
 * Coroutine for limits check and sale state setup.
 */
internal class CheckLimitsCoroutine(
    private val viewModel: CurrencySaleViewModel
) {
    suspend operator fun invoke() {
        val job = viewModel.scope
        val router = viewModel.router
        val analyticsEventHandler = viewModel.analyticsEventHandler
        val localSaleAmounts = viewModel.currencySaleInteractor.prepareSale()

        when {
            !localSaleAmounts.hasAnyAccounts -> {
                router.showErrorScreen(CardlessErrorScreenType.CurrencySaleAccountsEmpty)
                analyticsEventHandler.trackCurrencyChanged()
            }
            // The limit counts as spent when nothing remains or when the remainder cannot cover
            // one minimum denomination; for example, 300 remaining with a minimum denomination of
            // 500 lands here.
            localSaleAmounts.monthLimitRemaining <= 0 ||
                    localSaleAmounts.monthLimitRemaining < localSaleAmounts.minDenomination -> {
                router.showErrorScreen(CardlessErrorScreenType.MonthLimitsEndsCurrencySale)
                analyticsEventHandler.trackSaleCancelled()
            }
            else -> {
                // Get currency sale title based on currency type
                val currencyTitleRes = when (viewModel.currencySaleInteractor.currency?.id) {
                    Currency.Name.USD.id -> CardlessStrings.cardless_currency_sale_title_dollars
                    Currency.Name.EUR.id -> CardlessStrings.cardless_currency_sale_title_euro
                    else -> CardlessStrings.cardless_withdraw_title
                }

                val title = viewModel.resourceManager.getString(currencyTitleRes)

                // The state starts with a null account and loading off, and its month limit is the
                // remaining amount, not the full limit.
                viewModel.updateState(
                    CardlessCurrencySaleState.Success(
                        title = title,
                        account = null,
                        minDenomination = localSaleAmounts.minDenomination,
                        maxWithdrawalAmount = localSaleAmounts.maxWithdrawalAmount,
                        monthLimit = localSaleAmounts.monthLimitRemaining, isLoading = false
                    )
                )

                viewModel.launchCoroutine(
                    job,
                    AccountObserverCoroutine(
                        viewModel = viewModel
                    )
                )


                viewModel.launchCoroutine(
                    job, CardsFlowCollector(
                        caseId = 1,
                        viewModel = viewModel
                    )
                )
            }
        }
    }
}
