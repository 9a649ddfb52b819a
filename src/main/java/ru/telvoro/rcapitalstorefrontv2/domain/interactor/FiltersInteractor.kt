/*
 * Contract for storefront filter state: suspending setters update product filters, sort type, sum
 * and period, while getFiltersFlow streams FiltersState changes. Synchronous setFilters,
 * getFilters and clearFilters work on a FiltersEntity, which saveFilters persists by suspending.
 */
package ru.telvoro.rcapitalstorefrontv2.domain.interactor

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersEntity
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState

interface FiltersInteractor {

    /**
     * Emits FiltersState values over time, while getFilters returns a single snapshot.
     */
    fun getFiltersFlow(): Flow<FiltersState>

    suspend fun applyProductFilters(productFilterState: FiltersState.ProductFiltersState)
    suspend fun setSortType(sortType: FiltersState.PropertiesFiltersState.SortType)
    /**
     * The order id, sum and period arrive together here, and this period is non-null.
     */
    suspend fun applyPropertiesFilters(orderId: String, sum: BigDecimal, period: FiltersState.PropertiesFiltersState.PeriodRange)
    suspend fun setSumRange(sum: BigDecimal)
    /**
     * Passing null is allowed by this signature.
     */
    suspend fun setPeriodRange(periodRange: FiltersState.PropertiesFiltersState.PeriodRange?)
    fun setFilters(products: List<String>)
    fun getFilters(): FiltersEntity
    fun clearFilters()
    suspend fun saveFilters(filters: FiltersEntity)
}
