/*
 * Runs the period filter screen. The initial state takes its model from the current filters and
 * has no range selected. The first emission of the filters flow then fills in the stored range.
 * Selection and reset events only change the range held in state, while apply passes it to the
 * interactor and navigates to AmountSpec.
 */
package periodfilter

import app.config4.AmountSpec
import kotlinx.coroutines.flow.first
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.rcapitalstorefrontv2.domain.interactor.FiltersInteractor
import ru.telvoro.rcapitalstorefrontv2.presentation.mapper.FiltersMapper
import ru.telvoro.rcapitalstorefrontv2.presentation.navigation.Router
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.periodfilter.PeriodFilterEvent

class PeriodFilterViewModel(
    private val filtersInteractor: FiltersInteractor,
    private val router: Router,
    filtersMapper: FiltersMapper,
) : BaseViewModel<PeriodFilterState, PeriodFilterEvent>(
    PeriodFilterState(
        model = filtersMapper.map(filtersInteractor.getFilters()).periodFilterModel,
        selectedRange = null,
    ),
) {

    init {
        launchCoroutine {
            // Only the first emission is read, so later filter changes do not update the
            // selection.
            val filtersState = filtersInteractor.getFiltersFlow().first()
            val periodRange = filtersState.propertiesFiltersState.periodRange
            updateState { state ->
                state.copy(selectedRange = periodRange)
            }
        }
    }

    override fun perform(viewEvent: PeriodFilterEvent) {
        when (viewEvent) {
            ApplyPeriodFilterEvent -> {
                launchCoroutine {
                    val state = stateData as PeriodFilterState
                    filtersInteractor.setPeriodRange(state.selectedRange)
                }
                router.navigateTo(AmountSpec)
            }
            is PeriodSelectedEvent -> {
                val periodRange = viewEvent.periodRange
                updateState {
                    // The presentation period model is converted to the domain range before it is
                    // stored.
                    it.copy(selectedRange = periodRange.toDomain())
                }
            }
            ResetPeriodFilterEvent -> {
                // After a reset, apply passes null to setPeriodRange.
                updateState {
                    it.copy(selectedRange = null)
                }
            }
        }
    }
}
