package ru.telvoro.rcapitalstorefrontv2.infrastructure.analytics

import java.math.BigDecimal
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState

interface DordeLiaAnalytics {

    val source: String

    fun logScreen(name: String)

    /**
     * Requires an ArrayList rather than the List used by the other methods.
     */
    fun logFilterSelected(typeList: ArrayList<String>)

    fun logResultCount(typeList: Int)

    fun logProductsShown(productsSum: Int, names: List<String>)

    fun logProductClick(
        itemNumber: Int,
        itemCode: String,
        itemName: String,
        descriptionItem: List<String>,
    )

    fun logFiltersReset()

    /**
     * All four dates arrive as preformatted strings, so their format is chosen by the caller.
     */
    fun logFiltersApplied(
        typeList: List<String>,
        sort: FiltersState.PropertiesFiltersState.SortType,
        sumRange: BigDecimal,
        dateFrom: String,
        dateTo: String,
        contributionDateFrom: String,
        contributionDateTo: String,
    )

}
