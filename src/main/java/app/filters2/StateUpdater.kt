/*
 * Function object that puts a chosen period into a screen state, with kind picking the target.
 * Kind 0 sets periodRange on a FiltersViewState; any other value sets selectedRange on a
 * PeriodFilterState.
 */
package app.filters2

import periodfilter.PeriodFilterState

import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.presentation.model.PeriodFilterModel

class StateUpdater(val periodModel: PeriodFilterModel.PeriodModel, val kind: Int) : (Any?) -> Any? {
    /**
     * A state of the wrong type for kind fails its cast with ClassCastException.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> {
            val s = state as FiltersViewState
            s.copy(periodRange = FiltersState.PropertiesFiltersState.PeriodRange(
                periodModel.minValue,
                periodModel.maxValue,
                periodModel.text
            ))
        }
        else -> {
            val s = state as PeriodFilterState
            s.copy(selectedRange = FiltersState.PropertiesFiltersState.PeriodRange(
                periodModel.minValue,
                periodModel.maxValue,
                periodModel.text
            ))
        }
    }
}
