/*
 * Drives the exchange rates screen: init starts a load and logs the view with its entry point, and
 * perform turns user events into analytics, navigation or new state. Loads run through
 * ExchangeRateLoadCoroutine, which writes the shared rates and reads showAll on this instance, so
 * every state rebuilt here uses the latest fetched list. Data states come from
 * exchangeRateViewStateMapper, fed an ExchangeRateModelState.
 */
package exchangerate.presentation

import app.pellaza.PellaZaViewModelConfig
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.exchangerateV2.AmplitudeActions
import ru.telvoro.exchangerateV2.domain.entity.ExchangeRateModel
import ru.telvoro.exchangerateV2.domain.repo.ExchangeRateRepository
import ru.telvoro.exchangerateV2.presentation.mapper.ExchangeRateViewStateMapper
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateModelState
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateViewEvent
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateViewState
import ru.telvoro.exchangerateV2.presentation.navigation.Router

class ExchangeRateViewModel(
    private val router: Router,
    internal val repo: ExchangeRateRepository,
    internal val amplitudeActions: AmplitudeActions,
    internal val exchangeRateViewStateMapper: ExchangeRateViewStateMapper,
    entryPointArg: String,
    viewModelConfig: PellaZaViewModelConfig = PellaZaViewModelConfig(4)
) : BaseViewModel<ExchangeRateViewState, ExchangeRateViewEvent>(
    dispatcher = viewModelConfig.dispatcher,
    errorHandler = viewModelConfig.errorHandler
) {

    /**
     * Holds the last fetched rates; the list is empty until the first load completes, so
     * ShowMoreClick before that maps an empty list.
     */
    internal var rates: List<ExchangeRateModel<*>> = emptyList()
    /**
     * Once ShowMoreClick sets this, it stays true, and every later load keeps the list expanded.
     */
    internal var showAll: Boolean = false

    init {
        // The error lambda rethrows the exception instead of handling it.
        launchCoroutine(
            error = { e -> throw e }
        ) {
            ExchangeRateLoadCoroutine(showLoading = true, viewModel = this@ExchangeRateViewModel).invoke()
        }
        // Logs the view once per view model, with the entry point passed to the constructor.
        sendEvent(entryPoint = entryPointArg)
    }

    override fun perform(event: ExchangeRateViewEvent) {
        when (event) {
            ExchangeRateViewEvent.ShowMoreClick -> {
                amplitudeActions.sendEvent("Extended_Currency_Rates_View")

                showAll = true

                updateState(
                    state = exchangeRateViewStateMapper.map(
                        ExchangeRateModelState(
                            rates = rates,
                            isShowAll = true,
                            selectedRange = null
                        )
                    )
                )
            }

            is ExchangeRateViewEvent.SelectRangeClick -> {
                // The range lives only in this state; the next load or ShowMoreClick maps with a
                // null range and clears it.
                updateState(
                    state = exchangeRateViewStateMapper.map(
                        ExchangeRateModelState(
                            rates = rates,
                            isShowAll = showAll,
                            selectedRange = event.selectedRange
                        )
                    )
                )
            }

            ExchangeRateViewEvent.BackClick -> router.navigateBack()

            // The exchange and order buttons each log a fixed event before navigating.
            ExchangeRateViewEvent.ExchangeClick -> {
                amplitudeActions.sendEvent("Exchange_Currency_Button")

                router.navigateToMain()
            }

            // Retry shows the loading state again, unlike Refresh.
            ExchangeRateViewEvent.RetryClick -> {
                launchCoroutine(
                    error = { e -> throw e }
                ) {
                    ExchangeRateLoadCoroutine(
                        showLoading = true,
                        viewModel = this@ExchangeRateViewModel
                    ).invoke()
                }
            }

            ExchangeRateViewEvent.OrderCurrencyClick -> {
                amplitudeActions.sendEvent("Order_Currency_Button")

                router.navigateToHome()
            }

            ExchangeRateViewEvent.Refresh -> {
                // Refresh is ignored unless data is already shown. It reloads without a loading
                // state, so the current content stays until new rates arrive.
                if (stateData is ExchangeRateViewState.Data) {
                    launchCoroutine(
                        error = { e -> throw e }
                    ) {
                        ExchangeRateLoadCoroutine(
                            showLoading = false,
                            viewModel = this@ExchangeRateViewModel
                        ).invoke()
                    }
                }
            }
        }
    }

    private fun sendEvent(entryPoint: String) =
        amplitudeActions.sendEvent(
            EXCHANGE_CURRENCY_VIEW_EVENT_KEY,
            mapOf(
                ENTRY_POINT_KEY to entryPoint,
            )
        )

    private companion object {
        private const val EXCHANGE_CURRENCY_VIEW_EVENT_KEY = "Currency_Rates_View"

        private const val ENTRY_POINT_KEY = "entry_point"
    }
}
