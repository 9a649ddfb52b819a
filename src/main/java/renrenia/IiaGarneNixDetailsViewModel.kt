/*
 * Drives a tax-savings calculator details screen. On creation it fetches a forecast and storefront
 * data in parallel and merges them through the mapper into one screen state. After that, user
 * input rewrites only the calculator part of that state. A null success value marks the
 * not-yet-loaded state, and every calculator event is ignored while it holds.
 */
package renrenia

import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import kotlinx.coroutines.async
import mappers.IiaTaxSavingsMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.calvaro.domain.repo.CalvaRoRepository
import ru.telvoro.calvaro.presentation.model.IiaGarneNixDetailsDataState
import ru.telvoro.calvaro.presentation.model.IiaGarneNixDetailsEvent
import ru.telvoro.calvaro.presentation.navigation.Router
import scopes.runInScope

class IiaGarneNixDetailsViewModel(
    private val router: Router,
    private val repository: CalvaRoRepository,
    private val mapper: IiaTaxSavingsMapper,
) : BaseViewModel<StateUpdate<IiaGarneNixDetailsDataState?>, IiaGarneNixDetailsEvent>() {

    init {
        load()
    }

    /**
     * Publishes the null placeholder first, so a retry replaces whatever was shown before the
     * requests start. Both repository calls are started with async before either is awaited, so
     * they overlap. An exception from either ends the block and goes to sendError.
     */
    private fun load() {
        updateState(StateUpdate(ResultHolder(Result.success(null))))
        launchCoroutine(onError = ::sendError) {
            runInScope {
                val forecast = async { repository.loadForecast() }
                val storefrontData = async { repository.fetchStorefrontData() }
                val loadedState = mapper.map(forecast.await(), storefrontData.await())
                updateState(StateUpdate(ResultHolder(Result.success(loadedState))))
            }
        }
    }

    /**
     * Shared by typed input and hint selection. It does nothing until data has loaded, because
     * there is no calculator state to copy; otherwise the mapper rebuilds the whole screen state
     * from the changed calculator state.
     */
    private fun updateAnnualContribution(value: Long) {
        val currentState = stateData.result.getOrNull() ?: return
        val newCalculatorState = currentState.calculatorState.copy(annualContribution = value)
        val newState = mapper.withCalculatorState(currentState, newCalculatorState)
        updateState(StateUpdate(ResultHolder(Result.success(newState))))
    }

    override fun perform(viewEvent: IiaGarneNixDetailsEvent) {
        when (viewEvent) {
            IiaGarneNixDetailsEvent.BackClick -> {
                router.goBack()
            }
            IiaGarneNixDetailsEvent.RetryClick -> {
                load()
            }
            is IiaGarneNixDetailsEvent.InfoBlockClick -> {
                router.openIiaGarneNix(viewEvent.model)
            }
            IiaGarneNixDetailsEvent.PrimaryButtonClick -> {
                router.goBack()
            }
            is IiaGarneNixDetailsEvent.TaxRateSelected -> {
                val index = viewEvent.index
                val currentState = stateData.result.getOrNull() ?: return
                val newCalculatorState = currentState.calculatorState.copy(taxRateIndex = index)
                val newState = mapper.withCalculatorState(currentState, newCalculatorState)
                updateState(StateUpdate(ResultHolder(Result.success(newState))))
            }
            is IiaGarneNixDetailsEvent.AnnualContributionChanged -> {
                updateAnnualContribution(viewEvent.value)
            }
            is IiaGarneNixDetailsEvent.AmountHintSelected -> {
                updateAnnualContribution(viewEvent.value)
            }
            is IiaGarneNixDetailsEvent.YearsSliderChanged -> {
                val position = viewEvent.position
                val currentState = stateData.result.getOrNull() ?: return
                val calculatorState = currentState.calculatorState
                val min = calculatorState.yearsMin
                val max = calculatorState.yearsMax
                val step = calculatorState.yearsStep

                // Maps the slider position linearly onto the year range, and toInt truncates: with
                // min 1, max 10 and position 0.5, the product 4.5 becomes 4 and rawYear is 5.
                val rawYear = min + ((max - min) * position).toInt()
                // Snaps the slider value to the nearest step
                val year = if (step > 0) {
                    // Adding half a step before integer division rounds to the nearest step: with
                    // min 1 and step 3, rawYear 5 gives (4 + 1) / 3 = 1 step, so year 4. coerceIn
                    // handles a range that is not a whole number of steps: with max 9 and rawYear
                    // 9, the result rounds to 10 and is clamped to 9.
                    val steps = (rawYear - min + step / 2) / step
                    (min + steps * step).coerceIn(min, max)
                } else {
                    // A zero or negative step cannot be used as a divisor here, so the raw value
                    // is only clamped.
                    rawYear.coerceIn(min, max)
                }

                val newState = mapper.withCalculatorState(currentState, calculatorState.copy(years = year))
                updateState(StateUpdate(ResultHolder(Result.success(newState))))
            }
        }
    }

}
