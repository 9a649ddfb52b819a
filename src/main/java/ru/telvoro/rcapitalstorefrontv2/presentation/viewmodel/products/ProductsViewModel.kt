/*
 * Drives the products screen: it loads the catalog, keeps the current filter selection in its
 * state, logs analytics for user actions, and hands navigation to the router or the details
 * actions. The screen starts in ProductsLoading. A coroutine reads the page size from config,
 * fetches and maps the products, and moves to ProductsContent, or to ProductsError on failure. A
 * flow collector then copies each later filter emission into the content state. Most branches of
 * perform cast stateData to ProductsContent, so they expect content to be shown already.
 */
package ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.product.BackEvent
import app.product.ProductClick
import app.product.ProductsContent
import productsui.ProductsError
import productsui.ProductsLoading
import app.product.ResetFiltersEvent
import app.product.RetryEvent
import app.product.ShowResultsEvent
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.rcapitalstorefrontv2.ConfigActions
import ru.telvoro.rcapitalstorefrontv2.TorraVanActions
import ru.telvoro.rcapitalstorefrontv2.domain.entity.ProductEntity
import ru.telvoro.rcapitalstorefrontv2.domain.interactor.FiltersInteractor
import ru.telvoro.rcapitalstorefrontv2.domain.repo.DordeLiaRepository
import ru.telvoro.rcapitalstorefrontv2.infrastructure.analytics.DordeLiaAnalytics
import ru.telvoro.rcapitalstorefrontv2.presentation.mapper.ProductsMapper
import ru.telvoro.rcapitalstorefrontv2.presentation.model.ProductModel
import ru.telvoro.rcapitalstorefrontv2.presentation.navigation.Router

class ProductsViewModel(
    private val router: Router,
    internal val repository: DordeLiaRepository,
    internal val productsMapper: ProductsMapper,
    private val detailsActions: TorraVanActions,
    internal val analytics: DordeLiaAnalytics,
    internal val filtersInteractor: FiltersInteractor,
    internal val configActions: ConfigActions,
) : BaseViewModel<ProductsState, ProductsEvent>(ProductsLoading) {

    /**
     * Number of models put into the content state. It is 5 until the config value is read, and it
     * is overwritten on every load or retry.
     */
    internal var pageSize: Int = 5
    /**
     * Fallback period label for analytics when the filter has no period range; nothing in this
     * class assigns it.
     */
    internal var periodChipText: String? = null
    /**
     * Full mapped list from the last initial or reset load; only its first pageSize items reach
     * the state.
     */
    internal var products: List<ProductModel> = emptyList()

    init {
        launchCoroutine(
            onError = {
                updateState(ProductsError)
            }
        ) {
            // Config, products and state are handled in this order inside one coroutine. With 12
            // products and a page size of 5, products keeps all 12 and the state gets the first 5.
            pageSize = configActions.getConfig().content.catalog.pagination.pageSize.toInt()
            val productsFromRepository = repository.getProductsWithStrategies()
            products = productsFromRepository.map(productsMapper::map)

            // The filters are awaited with first() here because the collector below skips
            // emissions while the state is still ProductsLoading.
            updateState(
                ProductsContent(
                    productModels = products.take(pageSize),
                    filtersState = filtersInteractor.filtersFlow.first(),
                )
            )
        }

        // This collector runs for the view model's lifetime. Each emission replaces only
        // filtersState in the current content and keeps the product list. Emissions that arrive
        // during loading or error are dropped, not queued.
        filtersInteractor.filtersFlow.onEach { filtersState ->
            val state = stateData
            if (state is ProductsContent) {
                updateState(state.copy(filtersState = filtersState))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Builds product-kind tags in a fixed order: with TM and funds selected and IIA not, the
     * result is [TM, FUND]. The cast means it may only be called while ProductsContent is shown.
     */
    private fun getActiveFilterTags(): List<String> {
        val filtersState = (stateData as ProductsContent).filtersState.productFiltersState
        return listOfNotNull(
            "TM".takeIf { filtersState.tmStrategiesSelected },
            "IIA".takeIf { filtersState.iiaSelected },
            "FUND".takeIf { filtersState.fundsSelected },
        )
    }

    /**
     * The else branch is needed because ProductsEvent is not sealed; any event type not listed
     * here throws NoWhenBranchMatchedException.
     */
    override fun perform(viewEvent: ProductsEvent) {
        when (viewEvent) {
            BackEvent -> router.goBack()
            is ProductClick -> {
                val product = viewEvent.product
                val state = stateData as ProductsContent
                val filters = state.filtersState.propertiesFiltersState
                val resultsCount = state.productModels.size
                // Logs the current filters with the clicked product before navigating. The period
                // label falls back from the range's chip text to periodChipText, then to an empty
                // string.
                analytics.logFiltersApplied(
                    filterTags = getActiveFilterTags(),
                    sortType = filters.sortTypeSelected,
                    sum = filters.sum,
                    period = filters.periodRange?.chipText ?: periodChipText ?: "",
                    returnIncome = filters.returnIncomeType,
                    productType = product.productType.name,
                    productName = product.title,
                )
                // TM and IIA products open details with their type id; funds go straight to the
                // order screen, which takes no type id.
                when (product.productType) {
                    ProductEntity.ProductType.TM -> detailsActions.openDetails(
                        product.id,
                        product.title,
                        product.productType.id,
                        analytics.source,
                    )

                    ProductEntity.ProductType.IIA -> detailsActions.openDetails(
                        product.id,
                        product.title,
                        product.productType.id,
                        analytics.source,
                    )

                    ProductEntity.ProductType.FUND -> detailsActions.openOrder(
                        product.id,
                        product.title,
                        analytics.source,
                    )
                }
            }

            ShowResultsEvent -> {
                // Counts only the models in state, so at most pageSize, not the full products
                // list.
                val resultsCount = (stateData as ProductsContent).productModels.size
                analytics.logProductsShown(resultsCount, getActiveFilterTags())
                detailsActions.close()
            }
            ResetFiltersEvent -> {
                // Switching to loading first also stops the filters collector from writing into
                // the old content until the reload ends.
                updateState(ProductsLoading)
                // Repeats the initial load. The filters come from the current first value of
                // filtersFlow, so this block itself clears no selection.
                launchCoroutine(
                    onError = {
                        updateState(ProductsError)
                    }
                ) {
                    pageSize = configActions.getConfig().content.catalog.pagination.pageSize.toInt()
                    val productsFromRepository = repository.getProductsWithStrategies()
                    products = productsFromRepository.map(productsMapper::map)

                    updateState(
                        ProductsContent(
                            productModels = products.take(pageSize),
                            filtersState = filtersInteractor.filtersFlow.first(),
                        )
                    )
                }
            }
            RetryEvent -> launchCoroutine {
                pageSize = configActions.getConfig().content.catalog.pagination.pageSize.toInt()
                // This path trims to pageSize before mapping and leaves the products field as it
                // was, which is the last initial or reset list, or empty.
                val productModels = repository
                    .getProductsWithStrategies()
                    .take(pageSize)
                    .map(productsMapper::map)
                updateState(
                    ProductsContent(
                        productModels = productModels,
                        filtersState = filtersInteractor.filtersFlow.first(),
                    )
                )
            }

            is ProductsEvent.FilterEvent -> {
                // Both values are read at click time. The toggles below flip flags relative to
                // this snapshot, even though their coroutines run later.
                val filtersState = (stateData as ProductsContent).filtersState
                val resultsCount = (stateData as ProductsContent).productModels.size

                // Analytics labels for the clicked filter chip
                var clickedItem: String? = null
                var clickedFilter: String? = null
                // Product-kind chips report the item "products" with their tag; other chips report
                // only an item, and the two reset events report neither.
                when (viewEvent) {
                    FundFilterClickEvent -> {
                        clickedItem = "products"
                        clickedFilter = "FUND"
                    }
                    IiaFilterClickEvent -> {
                        clickedItem = "products"
                        clickedFilter = "IIA"
                    }
                    SumFilterClickEvent -> {
                        clickedItem = "amount"
                        clickedFilter = null
                    }
                    TermFilterClickEvent -> {
                        clickedItem = "term"
                        clickedFilter = null
                    }
                    TmStrategyFilterClickEvent -> {
                        clickedItem = "products"
                        clickedFilter = "TM"
                    }
                    SortTypeFilterClickEvent -> {
                        clickedItem = "sort"
                        clickedFilter = null
                    }
                    ProductsShowAllClickEvent -> {
                        clickedItem = "all"
                        clickedFilter = null
                    }
                    PeriodResetClickEvent -> {
                        clickedItem = null
                        clickedFilter = null
                    }
                    SumResetClickEvent -> {
                        clickedItem = null
                        clickedFilter = null
                    }
                }
                // This is logged before any toggle runs, so activeFilters describes the selection
                // as it was before this click.
                analytics.logProductClick(
                    resultsCount = resultsCount,
                    clickedItem = clickedItem,
                    clickedFilter = clickedFilter,
                    activeFilters = getActiveFilterTags(),
                )

                // Toggles refetch the products and pass them, with the flipped flag, to the
                // interactor. They never touch stateData, so the screen changes only if
                // filtersFlow emits and the collector in init copies the new value in.
                when (viewEvent) {
                    FundFilterClickEvent -> launchCoroutine {
                        val productsFromRepository = repository.getProductsWithStrategies()
                        val updFiltersState = filtersState.copy(
                            productFiltersState = filtersState.productFiltersState.copy(
                                fundsSelected = !filtersState.productFiltersState.fundsSelected
                            )
                        )
                        filtersInteractor.updateProductFiltersState(
                            productsFromRepository = productsFromRepository,
                            filters = updFiltersState
                        )
                    }

                    IiaFilterClickEvent -> launchCoroutine {
                        val productsFromRepository = repository.getProductsWithStrategies()
                        val updFiltersState = filtersState.copy(
                            productFiltersState = filtersState.productFiltersState.copy(
                                iiaSelected = !filtersState.productFiltersState.iiaSelected
                            )
                        )
                        filtersInteractor.updateProductFiltersState(
                            productsFromRepository = productsFromRepository,
                            filters = updFiltersState
                        )
                    }

                    // The sum, term, sort and show-all chips only navigate; no filter value
                    // changes here.
                    SumFilterClickEvent -> router.openCatalog()

                    TermFilterClickEvent -> {
                        router.openHome()
                    }

                    TmStrategyFilterClickEvent -> launchCoroutine {
                        val productsFromRepository = repository.getProductsWithStrategies()
                        val updFiltersState = filtersState.copy(
                            productFiltersState = filtersState.productFiltersState.copy(
                                tmStrategiesSelected = !filtersState.productFiltersState.tmStrategiesSelected
                            )
                        )
                        filtersInteractor.updateProductFiltersState(
                            productsFromRepository = productsFromRepository,
                            filters = updFiltersState
                        )
                    }

                    SortTypeFilterClickEvent -> router.openSummary()

                    ProductsShowAllClickEvent -> router.finishFlow()

                    // Clearing the period or the sum is left to the interactor; as with the
                    // toggles, the view updates only through filtersFlow.
                    PeriodResetClickEvent -> launchCoroutine {
                        filtersInteractor.resetPeriod()
                    }

                    SumResetClickEvent -> launchCoroutine {
                        filtersInteractor.resetSum()
                    }
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
