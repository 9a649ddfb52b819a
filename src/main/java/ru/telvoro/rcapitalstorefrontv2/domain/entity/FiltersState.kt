/*
 * Holds the storefront filter state: header texts, which product groups are chosen, and the sort,
 * sum, period and return-income settings. Each part is an immutable data class.
 */
package ru.telvoro.rcapitalstorefrontv2.domain.entity

import java.math.BigDecimal

data class FiltersState(

    val title: String,
    val subtitle: String,

    val productFiltersState: ProductFiltersState,
    val propertiesFiltersState: PropertiesFiltersState

) {
    data class PropertiesFiltersState(
        val sortTypeSelected: SortType = SortType.DEFAULT,
        val sum: BigDecimal? = null,
        val periodRange: PeriodRange? = null,
        val returnIncomeType: String? = null,
    ) {

        enum class SortType {
            LOW_RISK,
            HIGH_RISK,
            HIGH_INCOME,
            DEFAULT
        }

        data class PeriodRange(
            val min: Int? = null,
            val max: Int? = null,
            val chipText: String
        ) {
            /**
             * Computed at construction and left out of equals. For example, min = 3 with max null
             * gives true, while two null bounds give false.
             */
            val rangeSelected: Boolean = min != null || max != null
        }

    }

    data class ProductFiltersState(
        val tmStrategiesSelected: Boolean,
        val fundsSelected: Boolean,
        val iiaSelected: Boolean,
    ) {
        companion object {
            /**
             * Declared in the companion, so it needs that scope. It is true only when all three
             * flags are false.
             */
            fun ProductFiltersState.areAllUnselected() =
                !tmStrategiesSelected && !fundsSelected && !iiaSelected
        }
    }

}
