/*
 * Contract for sending analytics events about storefront use. It reports screen views, filter
 * selections, result counts, product impressions and clicks, filter resets and applied filters,
 * and exposes a source string.
 */
package ru.telvoro.rcapitalstorefrontv2.infrastructure.analytics

import java.math.BigDecimal
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState

interface DordeLiaAnalytics {

    val source: String

    fun logScreen(name: String)

    fun logFilterSelected(typeList: ArrayList<String>)

    fun logResultCount(typeList: Int)

    fun logProductsShown(productsSum: Int, names: List<String>)

    /**
     * clickedItem and clickedFilter are nullable, so a click can be logged without either.
     */
    fun logProductClick(
        resultsCount: Int,
        clickedItem: String?,
        clickedFilter: String?,
        activeFilters: List<String>,
    )

    fun logFiltersReset()

    /**
     * The period arrives as preformatted chip text, so its format is chosen by the caller.
     */
    fun logFiltersApplied(
        filterTags: List<String>,
        sortType: FiltersState.PropertiesFiltersState.SortType,
        sum: BigDecimal?,
        period: String,
        returnIncome: String?,
        productType: String,
        productName: String,
    )

}
