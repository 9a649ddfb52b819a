/*
 * Event that carries the period the user picked, which the view model converts and stores as the
 * selected range.
 */
package periodfilter

import ru.telvoro.rcapitalstorefrontv2.presentation.model.PeriodFilterModel
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.periodfilter.PeriodFilterEvent

internal data class PeriodSelectedEvent(val periodRange: PeriodFilterModel.PeriodModel)
    : PeriodFilterEvent {

    override fun toString(): String = "PeriodSelected(periodRange=$periodRange)"
}
