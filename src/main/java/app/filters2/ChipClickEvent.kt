/*
 * Carries a chip tap, the chip's index plus its range model, into the filters view model. Equality
 * covers both fields, so equal taps compare and hash alike.
 */
package app.filters2

import ru.telvoro.rcapitalstorefrontv2.presentation.model.SumRangeFilterModel
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.filters.FiltersEvent

class ChipClickEvent(val index: Int, val model: SumRangeFilterModel.RangeModel) : FiltersEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChipClickEvent) return false
        if (index != other.index) return false
        if (model != other.model) return false
        return true
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        // Standard 31-multiplier mix, since Int.hashCode is the value itself: index 2 with a model
        // hashing to 5 gives 31*2+5 = 67.
        result = 31 * result + model.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChipClick(index=$index, model=$model)"
    }
}
