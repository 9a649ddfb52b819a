/*
 * Carries the typed sum, null when empty, to the view model. Equality uses BigDecimal equals, so
 * 5.0 and 5.00 are different events.
 */
package app.filters2

import java.math.BigDecimal

import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.filters.FiltersEvent

class SumChangedEvent(val sum: BigDecimal?) : FiltersEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SumChangedEvent) return false
        if (sum != other.sum) return false
        return true
    }

    override fun hashCode(): Int {
        return sum?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SumChanged(sum=$sum)"
    }
}
