/*
 * Drives the currency-choice screen. On creation it passes the entry point to the analytics
 * handler's trackError and loads the user's open current accounts, showing Loading and then Data
 * with each account mapped for display. Load errors go to a ConsumerErrorHandler bound to this
 * view model. Each view event either starts the FenroVik flow for the chosen account, goes home,
 * or repeats the load.
 */
package app.coroutines

import cyravex.viewmodel.ConsumerErrorHandler
import resources.holder2.ChooseCurrencyMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.fenrovik.domain.repo.FenroVikRepository
import ru.telvoro.fenrovik.infrastructure.AmplitudeAnalyticsEventHandler
import ru.telvoro.fenrovik.presentation.model.ChooseAccountCurrencyViewEvent
import ru.telvoro.fenrovik.presentation.model.ChooseAccountCurrencyViewState
import ru.telvoro.fenrovik.presentation.model.FenroVikParams
import ru.telvoro.fenrovik.presentation.navigation.Router

class ChooseAccountCurrencyViewModel
    (
    entryPointArg: String,
    private val router: Router,
    private val repo: FenroVikRepository,
    private val mapper: ChooseCurrencyMapper,
    amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
) : BaseViewModel<ChooseAccountCurrencyViewState, ChooseAccountCurrencyViewEvent>() {

    init {
        amplitudeAnalyticsEventHandler.trackError(entryPointArg)
        loadData()
    }

    private fun loadData() {
        // Loading replaces whatever state came before, so a retry after an error shows the loading
        // state again instead of the old error.
        updateState(ChooseAccountCurrencyViewState.Loading)
        launchCoroutine(ConsumerErrorHandler(this, 11)) {
            val accounts = repo.getOpenCurrentAccounts()
            // Accounts keep the repository's order, and an empty list still yields Data, with no
            // accounts in it.
            updateState(
                ChooseAccountCurrencyViewState.Data(
                    accounts = accounts.map { mapper.map(it) }
                )
            )
        }
    }

    override fun perform(viewEvent: ChooseAccountCurrencyViewEvent) {
        // A currency click copies the chosen account's product code, gpc, lpc and currency id into
        // FenroVikParams and tags the entry point as "currency_choice".
        when (viewEvent) {
            is ChooseAccountCurrencyViewEvent.CurrencyClick -> router.fenroVik(
                FenroVikParams(
                    productCode = viewEvent.account.productCode,
                    gpc = viewEvent.account.gpc,
                    lpc = viewEvent.account.lpc,
                    currencyId = viewEvent.account.currency.id,
                    entryPoint = "currency_choice"
                )
            )

            is ChooseAccountCurrencyViewEvent.BackClick -> {
                router.openHome()
            }

            is ChooseAccountCurrencyViewEvent.RetryClick -> {
                loadData()
            }
        }
    }
}
