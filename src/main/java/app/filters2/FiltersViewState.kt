/*
 * Immutable snapshot of the filters screen: the display model plus the chosen period, sum, income
 * type, chip and validation error, each selection null when unset. copy replaces only the
 * selections, so filtersModel stays fixed from construction. equals and hashCode cover all six
 * fields.
 */
package app.filters2

import java.math.BigDecimal

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.presentation.model.FiltersModel

class FiltersViewState(
    val filtersModel: FiltersModel,
    val periodRange: FiltersState.PropertiesFiltersState.PeriodRange?,
    val sum: BigDecimal?,
    val returnIncomeType: String?,
    val chipIndex: Int?,
    val valueToError: String?,
) : CoreViewState {


    /**
     * Has no filtersModel parameter: every copy carries this instance's model over unchanged.
     */
    fun copy(
        periodRange: FiltersState.PropertiesFiltersState.PeriodRange? = this.periodRange,
        sum: BigDecimal? = this.sum,
        returnIncomeType: String? = this.returnIncomeType,
        chipIndex: Int? = this.chipIndex,
        valueToError: String? = this.valueToError,
    ): FiltersViewState {
        return FiltersViewState(
            filtersModel = filtersModel,
            periodRange = periodRange,
            sum = sum,
            returnIncomeType = returnIncomeType,
            chipIndex = chipIndex,
            valueToError = valueToError
        )
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiltersViewState) return false
        if (filtersModel != other.filtersModel) return false
        if (periodRange != other.periodRange) return false
        if (sum != other.sum) return false
        if (returnIncomeType != other.returnIncomeType) return false
        if (chipIndex != other.chipIndex) return false
        if (valueToError != other.valueToError) return false
        return true
    }

    override fun hashCode(): Int {
        var result = filtersModel.hashCode()
        // Null fields hash as 0, so a state with every selection null hashes to 31^5 times
        // filtersModel's hash, wrapping in Int arithmetic.
        result = 31 * result + (periodRange?.hashCode() ?: 0)
        result = 31 * result + (sum?.hashCode() ?: 0)
        result = 31 * result + (returnIncomeType?.hashCode() ?: 0)
        result = 31 * result + (chipIndex?.hashCode() ?: 0)
        result = 31 * result + (valueToError?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints under the names FiltersState, selectedPeriodRange, selectedSum and so on, not the
        // property names.
        return "FiltersState(filtersModel=" + filtersModel + ", selectedPeriodRange=" + periodRange + ", selectedSum=" + sum + ", selectedReturnIncomeType=" + returnIncomeType + ", selectedChipIndex=" + chipIndex + ", valueToError=" + valueToError + ")"
    }
}
