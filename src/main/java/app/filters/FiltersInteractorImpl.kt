/*
 * Holds the current filter selection as one replayed state stream and rewrites that state on each
 * user change. saveFilters builds the starting state from a FiltersEntity and from the product id
 * list given earlier through setFilters. Each suspend setter reads the latest state with first(),
 * copies it with some fields changed and emits the copy. clearFilters resets the properties but
 * rebuilds the product selection from the stored id list. The suspend setters wait inside first()
 * until saveFilters or clearFilters has emitted a state.
 */
package app.filters

import java.math.BigDecimal
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersEntity
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.domain.entity.ProductEntity
import ru.telvoro.rcapitalstorefrontv2.domain.interactor.FiltersInteractor
import ru.telvoro.uiext.TextHelpers

class FiltersInteractorImpl : FiltersInteractor {
    /**
     * With replay = 1, new collectors and first() see only the latest state. DROP_OLDEST makes
     * emit and tryEmit replace the older value instead of suspending or failing.
     */
    private val stateFlow = MutableSharedFlow<FiltersState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private var filtersEntity: FiltersEntity? = null
    /**
     * These are product type ids. saveFilters and clearFilters mark a product selected when its id
     * is in this list, so setFilters must run before them to change their result.
     */
    private var products = listOf<String>()

    override fun getFiltersFlow(): SharedFlow<FiltersState> = stateFlow.asSharedFlow()

    override suspend fun applyPropertiesFilters(
        profitType: String?,
        sumRange: BigDecimal?,
        periodRange: FiltersState.PropertiesFiltersState.PeriodRange?
    ) {
        // Only sumRange, periodRange and profitType are replaced, and a null argument clears that
        // value. The sort type and the product selection are carried over.
        val currentState = stateFlow.first()
        stateFlow.emit(
            value = currentState.copy(
                propertiesFiltersState = currentState.propertiesFiltersState.copy(
                    sumRange = sumRange,
                    periodRange = periodRange,
                    profitType = profitType
                )
            )
        )
    }

    /**
     * Only sortType changes; the ranges, profit type and product selection stay as they were.
     */
    override suspend fun setSortType(sortType: FiltersState.PropertiesFiltersState.SortType) {
        val currentState = stateFlow.first()
        stateFlow.emit(
            value = currentState.copy(
                propertiesFiltersState = currentState.propertiesFiltersState.copy(
                    sortType = sortType
                )
            )
        )
    }

    override suspend fun saveFilters(filtersEntity: FiltersEntity) {
        this.filtersEntity = filtersEntity
        val title = filtersEntity.title
        val subtitle = filtersEntity.subtitle
        // For example, if products holds only ProductType.FUND.id, then only incomeFundSelected is
        // true.
        val productFilters = FiltersState.ProductFiltersState(
            bankAccountSelected = products.contains(ProductEntity.ProductType.TM.id),
            incomeFundSelected = products.contains(ProductEntity.ProductType.FUND.id),
            iiaSelected = products.contains(ProductEntity.ProductType.IIA.id)
        )
        val defaultSortType = FiltersState.PropertiesFiltersState.SortType.DEFAULT
        // find returns the first investment-period button marked default, or null when no button
        // is marked.
        val initialPeriodRange =
            filtersEntity.investmentPeriod.buttonList.find { button -> button.default }
        val periodRange = with(initialPeriodRange) {
            // A default button that has neither a minimum nor a maximum gives no period range, not
            // an unbounded one.
            if (this == null || (minimum == null && maximum == null)) {
                null
            } else {
                FiltersState.PropertiesFiltersState.PeriodRange(minimum, maximum, this.title)
            }
        }
        // The sum range always starts as null. The profit type comes from the first default profit
        // button, or is null if there is none.
        val propertiesFilters = FiltersState.PropertiesFiltersState(
            sortType = defaultSortType,
            sumRange = null,
            periodRange = periodRange,
            profitType = filtersEntity.investmentProfit.buttonList.find { it.default }?.type
        )

        stateFlow.emit(
            FiltersState(
                title = title,
                subtitle = subtitle,
                productFiltersState = productFilters,
                propertiesFiltersState = propertiesFilters
            )
        )
    }

    /**
     * This method is not suspend, so it uses tryEmit, which DROP_OLDEST keeps from failing. Before
     * saveFilters has run, the stored title is null and is passed through
     * TextHelpers.nonNullString.
     */
    override fun clearFilters() {
        val productFilters = FiltersState.ProductFiltersState(
            bankAccountSelected = products.contains(ProductEntity.ProductType.TM.id),
            incomeFundSelected = products.contains(ProductEntity.ProductType.FUND.id),
            iiaSelected = products.contains(ProductEntity.ProductType.IIA.id)
        )
        // The properties return to the constructor defaults, not to the default buttons that
        // saveFilters uses.
        val propertiesFilters = FiltersState.PropertiesFiltersState()
        val title = TextHelpers.nonNullString(filtersEntity?.title)
        val subtitle = TextHelpers.nonNullString(filtersEntity?.subtitle)

        stateFlow.tryEmit(
            FiltersState(
                title = title,
                subtitle = subtitle,
                productFiltersState = productFilters,
                propertiesFiltersState = propertiesFilters
            )
        )
    }

    /**
     * Replaces the whole product selection and keeps the titles and properties.
     */
    override suspend fun applyProductFilters(productFilters: FiltersState.ProductFiltersState) {
        val currentState = stateFlow.first()
        stateFlow.emit(
            value = currentState.copy(
                productFiltersState = productFilters
            )
        )
    }

    /**
     * Stores the ids without emitting, so the selection changes only at the next saveFilters or
     * clearFilters.
     */
    override fun setFilters(products: List<String>) {
        this.products = products
    }

    override suspend fun setPeriodRange(periodRange: FiltersState.PropertiesFiltersState.PeriodRange?) {
        val currentState = stateFlow.first()
        stateFlow.emit(
            value = currentState.copy(
                propertiesFiltersState = currentState.propertiesFiltersState.copy(
                    periodRange = periodRange
                )
            )
        )
    }

    override suspend fun setSumRange(sumRange: BigDecimal?) {
        val currentState = stateFlow.first()
        stateFlow.emit(
            value = currentState.copy(
                propertiesFiltersState = currentState.propertiesFiltersState.copy(
                    sumRange = sumRange
                )
            )
        )
    }

    override fun getFilters(): FiltersEntity {
        // Throws IllegalArgumentException if saveFilters has not been called yet.
        return requireNotNull(filtersEntity)
    }
}
