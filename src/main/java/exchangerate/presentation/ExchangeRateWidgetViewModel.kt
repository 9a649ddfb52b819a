/*
 * Holds the exchange-rate widget state. Rates load on construction and again on RetryClick, and
 * the other widget events either update the state or log an analytics event and navigate.
 * loadRates first picks a state update based on whether data is already present, then launches the
 * loading coroutine with errors routed to an ErrorConsumerAdapter.
 */
package exchangerate.presentation

import a3.amount.viewmodel.ErrorConsumerAdapter
import app.config4.FunctionDispatcher
import app.goal.settings.DispatchingLambda
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.exchangerateV2.AmplitudeActions
import ru.telvoro.exchangerateV2.domain.entity.ScopeEntity
import ru.telvoro.exchangerateV2.domain.repo.ExchangeRateRepository
import ru.telvoro.exchangerateV2.presentation.mapper.WidgetRatesScopesMapper
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetEvent
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetState
import ru.telvoro.exchangerateV2.presentation.navigation.Router

class ExchangeRateWidgetViewModel(
    val repository: ExchangeRateRepository,
    val scopesMapper: WidgetRatesScopesMapper,
    val amplitudeActions: AmplitudeActions,
    val router: Router,
) : BaseViewModel<ExchangeRatesWidgetState, ExchangeRatesWidgetEvent>(ExchangeRatesWidgetState()) {

    init {
        loadRates()
    }

    private fun loadRates() {
        // A first load and a reload over existing data get different state updates before the same
        // coroutine runs.
        if (!getStateData().lce.isData()) {
            updateState(FunctionDispatcher(21))
        } else {
            updateState(FunctionDispatcher(22))
        }

        launchCoroutine(ErrorConsumerAdapter(this, 3), RatesScopeLoadCoroutine(this))
    }

    override fun perform(event: ExchangeRatesWidgetEvent) {
        when (event) {
            is ExchangeRatesWidgetEvent.ScopeSelected -> {
                updateState(DispatchingLambda(event, 29))
            }
            ExchangeRatesWidgetEvent.ButtonClick -> {
                // Only the CASH and R_CONNECT scopes track an event and navigate; any other scope
                // ignores the click.
                when (getStateData().selectedScope.scope) {
                    ScopeEntity.CASH -> {
                        amplitudeActions.trackEvent("office_currency_exchange_button")
                        router.navigateToHome()
                    }
                    ScopeEntity.R_CONNECT -> {
                        amplitudeActions.trackEvent("online_currency_exchange_button")
                        router.navigateToMain()
                    }
                    else -> Unit
                }
            }
            ExchangeRatesWidgetEvent.ShowAllClick -> {
                amplitudeActions.trackEvent("currency_exchange_button")
                router.navigateTo("also")
            }
            // Retry reruns the whole load path, including the state update that precedes the
            // coroutine.
            ExchangeRatesWidgetEvent.RetryClick -> loadRates()
        }
    }
}
