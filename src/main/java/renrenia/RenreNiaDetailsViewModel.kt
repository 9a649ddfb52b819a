/*
 * Runs a savings forecast calculator screen where refillSlider and investSlider drive a forecast
 * fetched from the repository. While a slider moves, only its position is written into state and
 * data is cleared. When the drag finishes, reload requests a new forecast using the sliders'
 * current values, and the mapper folds the result into the existing state. Other events go to the
 * router, torraVanActions and the analytics objects, and an Amplitude view event is sent on
 * creation with the amounts from params.
 */
package renrenia

import analytics.IAnalyticsProxy
import errors.CoroutineErrorHandler
import logging.ErrorLogger
import mappers.ForecastSavingsMapper
import messages.IMessagesCache
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.calvaro.AmplitudeActions
import ru.telvoro.calvaro.TorraVanActions
import ru.telvoro.calvaro.domain.repo.CalvaRoRepository
import ru.telvoro.calvaro.infrastructure.analytics.CalvaRoAnalytics
import ru.telvoro.calvaro.presentation.model.RenreNiaDetailsEvent
import ru.telvoro.calvaro.presentation.model.RenreNiaDetailsState
import ru.telvoro.calvaro.presentation.model.RenreNiaParams
import ru.telvoro.calvaro.presentation.navigation.Router

class RenreNiaDetailsViewModel(
    val params: RenreNiaParams,
    private val router: Router,
    val repository: CalvaRoRepository,
    internal val mapper: ForecastSavingsMapper,
    internal val messagesCache: IMessagesCache,
    private val torraVanActions: TorraVanActions,
    private val analytics: IAnalyticsProxy,
    val cylafenAnalytics: CalvaRoAnalytics,
) : BaseViewModel<RenreNiaDetailsState, RenreNiaDetailsEvent>(RenreNiaDetailsState.initialState) {

    init {
        updateState { copy(data = null) }

        val startingAmount = params.details.startingAmount
        val investedAmount = params.details.investedAmount
        (analytics.amplitude as AmplitudeActions).sendEvent(
            "SE_Complex_Calculator_View",
            mapOf(
                "invest_now" to startingAmount,
                "invest_per_month" to investedAmount,
            )
        )
    }

    /**
     * Reads the slider values before launching, so the request uses the values at the moment of
     * the call. Retry passes showError true to clear data first, while finished drags pass false
     * because the changed events have already cleared it.
     */
    private fun reload(showError: Boolean) {
        val currentRefillValue = stateData.refillSlider.currentValue
        val currentInvestValue = stateData.investSlider.currentValue

        if (showError) {
            updateState { copy(data = null) }
        }
        launchCoroutine(onError = ::sendError) {
            val forecast = repository.getRenreNia(currentRefillValue, currentInvestValue)
            // The mapper receives the whole current state as this together with the forecast and
            // returns the replacement state.
            updateState { mapper.map(this, forecast) }
        }
    }

    override fun perform(viewEvent: RenreNiaDetailsEvent) {
        when (viewEvent) {
            RenreNiaDetailsEvent.BackClick -> {
                router.goBack()
            }
            RenreNiaDetailsEvent.InfoClick -> {
                analytics.sendCalculatorInteraction("formula")
                router.openRenreNiaInfo(stateData.infoModel)
            }
            RenreNiaDetailsEvent.LegalInfoClick -> {
                analytics.sendCalculatorInteraction("info")
                torraVanActions.openStrategy(StrategyType.TM)
            }
            RenreNiaDetailsEvent.RetryClick -> {
                reload(showError = true)
            }
            RenreNiaDetailsEvent.InvestClick -> {
                // Failures of the invest-now analytics call are only logged through ErrorLogger
                // instead of reaching sendError, and the second handler argument is an empty
                // lambda.
                val onError: (Throwable) -> Unit = ErrorLogger::log
                launchCoroutine(
                    onError = CoroutineErrorHandler({ onError(it) }, {})
                ) {
                    cylafenAnalytics.sendInvestNow()
                }
            }
            is RenreNiaDetailsEvent.StartingSliderValueChanged -> {
                // Изменяем значение без обновления на сервере (просто опережаем обновление)
                val currentValue = viewEvent.currentValue
                // The other slider's position is captured and written back unchanged, so only the
                // dragged slider moves.
                val investValue = stateData.investSlider.currentPosition
                // Data is cleared in its own update before the position change, so no forecast is
                // held while the slider is being dragged.
                updateState { copy(data = null) }
                updateState {
                    copy(
                        refillSlider = refillSlider.copy(
                            currentPosition = currentValue,
                        ),
                        investSlider = investSlider.copy(
                            currentPosition = investValue,
                        )
                    )
                }
            }
            is RenreNiaDetailsEvent.InvestingSliderValueChanged -> {
                // Изменяем значение без обновления на сервере (просто опережаем обновление)
                val currentValue = viewEvent.currentValue
                // Same as the starting slider case with the roles swapped: refillSlider keeps its
                // position and investSlider takes the new one.
                val refillValue = stateData.refillSlider.currentPosition
                updateState { copy(data = null) }
                updateState {
                    copy(
                        refillSlider = refillSlider.copy(
                            currentPosition = refillValue,
                        ),
                        investSlider = investSlider.copy(
                            currentPosition = currentValue,
                        )
                    )
                }
            }
            // Only the end of a drag triggers a repository request; intermediate changes stay
            // local.
            RenreNiaDetailsEvent.StartingSliderValueFinallyChanged -> {
                reload(showError = false)
            }
            RenreNiaDetailsEvent.InvestingSliderValueFinallyChanged -> {
                reload(showError = false)
            }
        }
    }

}
