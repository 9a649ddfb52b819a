/*
 * Carries a chosen period option to the view model, which turns its min, max and text into a
 * domain PeriodRange. Two events are equal when their period models are equal.
 */
package app.filters2

import ru.telvoro.rcapitalstorefrontv2.presentation.model.PeriodFilterModel
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.filters.FiltersEvent

class PeriodSelectedEvent(val periodRange: PeriodFilterModel.PeriodModel) : FiltersEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeriodSelectedEvent) return false
        if (periodRange != other.periodRange) return false
        return true
    }

    override fun hashCode(): Int {
        return periodRange.hashCode()
    }

    override fun toString(): String {
        return "PeriodSelected(periodRange=$periodRange)"
    }
}
