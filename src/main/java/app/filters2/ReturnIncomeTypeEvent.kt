/*
 * Carries the selected income type, possibly null, into the view model. Equality follows
 * incomeType, and a null type hashes to 0.
 */
package app.filters2

import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.filters.FiltersEvent

class ReturnIncomeTypeEvent(val incomeType: String?) : FiltersEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReturnIncomeTypeEvent) return false
        if (incomeType != other.incomeType) return false
        return true
    }

    override fun hashCode(): Int {
        return incomeType?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ReturnIncomeTypeSelected(incomeType=$incomeType)"
    }
}
