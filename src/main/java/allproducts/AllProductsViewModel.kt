/*
 * Drives the all-products screen. On creation it shows a skeleton, starts fetch, sync and load
 * work through the interactor, and records an analytics event. After that it rebuilds the screen
 * state from every combined emission of two interactor flows. User events arrive through perform,
 * which routes them to handleViewEvent. Most of them forward to routers or action objects, while
 * the sorting events edit the sections held in the current Content state. Sorting is a mode:
 * SortingClick sets sortState to InProgress, the up and down events reorder cells locally,
 * SortDoneClick saves the order and BackClick throws it away.
 */
package allproducts

import androidx.lifecycle.viewModelScope
import app.mainscreen2.MainEntryPoint
import app.setup.CreditCardSuggestionMarker
import app.mainproducts.ClearInMemoryCacheUseCaseImpl
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.businessmodel.balance.isBalanceHidden
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.mainv2.AmplitudeActions
import ru.telvoro.mainv2.BalanceActions
import ru.telvoro.mainv2.MainProductsCacheActions
import ru.telvoro.mainv2.RenraRiaActions
import ru.telvoro.mainv2.QuaraRaActions
import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.domain.entity.BalanceVisibleSettings
import ru.telvoro.mainv2.domain.interactor.AllProductsInteractor
import ru.telvoro.mainv2.domain.interactor.ClearInMemoryCacheUseCase
import ru.telvoro.mainv2.infrastructure.preferences.TooltipPreferences
import ru.telvoro.mainv2.presentation.mapper.BaseProductsUiMapper
import ru.telvoro.mainv2.presentation.mapper.FenmeNiaUiEntityMapper
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductCellItem
import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewEvent
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewState
import ru.telvoro.mainv2.presentation.navigation.BadgeRouter
import ru.telvoro.mainv2.presentation.navigation.ProductRouter
import ru.telvoro.mainv2.presentation.navigation.Router
import sections.ProductSections

class AllProductsViewModel(
    viewModelConfig: ViewModelHolder,
    private val renraRiaActions: RenraRiaActions,
    internal val allProductsInteractor: AllProductsInteractor,
    internal val allProductsUiMapper: BaseProductsUiMapper,
    internal val router: Router,
    private val productRouter: ProductRouter,
    private val productSuggestionEndIconClickHelper: CreditCardSuggestionMarker,
    clearInMemoryCacheUseCase: ClearInMemoryCacheUseCaseImpl,
    private val mainProductsCacheActions: MainProductsCacheActions,
    internal val quaraRaActions: QuaraRaActions,
    private val badgeRouter: BadgeRouter,
    private val amplitudeActions: AmplitudeActions,
    internal val fenmeNiaUiEntityMapper: FenmeNiaUiEntityMapper,
    private val tooltipPreferences: TooltipPreferences,
    internal val balanceActions: BalanceActions
) : BaseViewModel(
    dispatcherProvider = viewModelConfig.dispatcherProvider,
    mutableLiveData = viewModelConfig.mutableLiveData
) {

    /**
     * Keeps the use case under the ClearInMemoryCacheUseCase interface type rather than the
     * constructor's implementation class.
     */
    internal val clearInMemoryCacheUseCase: ClearInMemoryCacheUseCase = clearInMemoryCacheUseCase

    init {
        // Stays on screen until the combined flow below first emits, because combine waits until
        // both sources have emitted at least once.
        updateState(AllProductsViewState.Skeleton)
        val products = allProductsInteractor.getProductsState()
        val balanceVisibleSettings = allProductsInteractor.getProductsFlow()
        // After that, an emission from either flow is paired with the other flow's latest value,
        // and each pair rebuilds the whole Content state through updateContentState.
        combine(products, balanceVisibleSettings, ::Pair)
            .onEach { (allProductsEntity, settings) -> updateContentState(allProductsEntity, settings) }
            .launchIn(viewModelScope)

        // fetchProducts, sync and loadProducts are started by three separate launchCoroutine
        // calls; only loadProducts leaves out the leading empty lambda.
        launchCoroutine({ }) { allProductsInteractor.fetchProducts() }

        launchCoroutine({ }) { allProductsInteractor.sync(true) }

        launchCoroutine { allProductsInteractor.loadProducts(true) }

        // Sits in init, so the event is tracked once for each view model instance.
        amplitudeActions.trackSimpleEvent("All_Products_Screen")

        launchCoroutine({ }) {
            balanceActions.changeMainScreenBalanceVisibility()
        }
    }

    override fun perform(action: CoreViewEvent) {
        // Any event that is not an AllProductsViewEvent makes this cast throw ClassCastException.
        handleViewEvent(action as AllProductsViewEvent)
    }

    fun handleViewEvent(viewEvent: AllProductsViewEvent) {
        when (viewEvent) {
            AllProductsViewEvent.BackClick -> {
                // This is a safe cast, so BackClick during the skeleton state simply navigates
                // back instead of throwing.
                val state = stateData as? AllProductsViewState.Content
                if (state?.sortState == AllProductsViewState.SortState.InProgress) {
                    // Cancelling a sort rebuilds the sections from the interactor's current
                    // products, which discards the local reorder. The mapping uses a default
                    // BalanceVisibleSettings, not the last value from the flow.
                    val allProductsEntity = allProductsInteractor.getAllProducts()
                    // A non-null state above implies Content, so this cast cannot fail.
                    val content = stateData as AllProductsViewState.Content
                    val balanceVisibleSettings = BalanceVisibleSettings()
                    val products = allProductsUiMapper.mapProducts(
                        products = allProductsEntity,
                        visible = false,
                        settings = balanceVisibleSettings
                    )
                    stateData = content.copy(
                        sortState = AllProductsViewState.SortState.Available,
                        sections = ProductSections(products)
                    )
                } else {
                    router.navigateBack()
                }
            }
            is AllProductsViewEvent.ProductClick -> {
                val productIdentifier = viewEvent.productId
                launchCoroutine {
                    renraRiaActions.handleClick(productIdentifier)
                }
            }
            is AllProductsViewEvent.ProductStatusClick -> {
                productRouter.showStatus(viewEvent.statusData)
            }
            AllProductsViewEvent.OpenNewProductClick -> {
                renraRiaActions.openStorefrontProduct(MainEntryPoint.ALL_PRODUCTS.value)
            }
            // The launched call's result is not used here; the screen changes only when the
            // combined flow emits.
            AllProductsViewEvent.Refresh -> launchCoroutine({ }) { allProductsInteractor.sync(true) }
            AllProductsViewEvent.SettingsClick -> {
                router.logout()
            }
            AllProductsViewEvent.SortingClick -> {
                // Throws ClassCastException if it is pressed while the skeleton is shown.
                val state = stateData as AllProductsViewState.Content
                stateData = state.copy(sortState = AllProductsViewState.SortState.InProgress)
            }
            AllProductsViewEvent.SortDoneClick -> {
                // The state is captured at the click, so the saved order and the final Available
                // state both come from these sections. The first lambda re-applies this captured
                // state, which still has sortState InProgress.
                val state = stateData as AllProductsViewState.Content
                launchCoroutine({ updateState(state) }) {
                    // The mapper turns the displayed cell order into the entity that gets saved.
                    // sortState becomes Available only after saveFenmeNia returns.
                    allProductsInteractor.saveFenmeNia(fenmeNiaUiEntityMapper.map(state.sections))
                    updateState(
                        state.copy(sortState = AllProductsViewState.SortState.Available)
                    )
                }
            }
            is AllProductsViewEvent.ChangeFavoriteClick -> {
                val productId = viewEvent.productId
                launchCoroutine {
                    mainProductsCacheActions.onFavoriteClick(productId)
                }
            }
            is AllProductsViewEvent.SuggestEndIconClick -> {
                val productId = viewEvent.productId
                val state = stateData as AllProductsViewState.Content
                val sections = state.sections
                // Only CreditCardBuySomething is handled. Other SuggestEndIconData kinds fall
                // through and leave the state unchanged.
                when (productId) {
                    is ProductId.SuggestEndIconData.CreditCardBuySomething -> updateState {
                        productSuggestionEndIconClickHelper.handleClick(sections, productId)
                    }
                }
            }
            is AllProductsViewEvent.OnEndBadgeClick -> {
                badgeRouter.showBadge(viewEvent.index, viewEvent.productId)
            }
            // updateContentState reads these preferences on the next emission and stores the
            // negation of isTooltipEnabled().
            AllProductsViewEvent.ScreenSettingsTooltipShow -> tooltipPreferences.markTooltipShown()
            is AllProductsViewEvent.SectionDownClick -> {
                val key = viewEvent.key
                val state = stateData as AllProductsViewState.Content
                // Sections move as whole blocks, each made of a title and its containers. For
                // example, moving block B down in [A, B, C] gives [A, C, B].
                val sections = groupSectionsByTitle(cellItems = state.sections).toMutableList()
                // requireNotNull throws IllegalArgumentException when no title has this key.
                // Moving the last block down pushes index + 1 out of bounds.
                val (indexAtItem) = requireNotNull(sections.withIndex().find { it.value.first.uniqueKey == key })
                val item = sections[indexAtItem]
                sections[indexAtItem] = sections[indexAtItem + 1]
                sections[indexAtItem + 1] = item
                stateData = (stateData as AllProductsViewState.Content).copy(
                    sections = ProductSections(
                        sections.flatMap { buildList<ProductCellItem> { add(it.first); addAll(it.second) } }
                    )
                )
            }
            is AllProductsViewEvent.SectionUpClick -> {
                val key = viewEvent.key
                val state = stateData as AllProductsViewState.Content
                val sections = groupSectionsByTitle(cellItems = state.sections).toMutableList()
                // This is the same block swap toward the start: moving C up in [A, B, C] gives [A,
                // C, B]. Moving the first block up makes indexAtItem - 1 equal -1, which throws.
                val (indexAtItem) = requireNotNull(sections.withIndex().find { it.value.first.uniqueKey == key })
                val item = sections[indexAtItem]
                sections[indexAtItem] = sections[indexAtItem - 1]
                sections[indexAtItem - 1] = item
                stateData = (stateData as AllProductsViewState.Content).copy(
                    sections = ProductSections(
                        sections.flatMap { buildList<ProductCellItem> { add(it.first); addAll(it.second) } }
                    )
                )
            }

            is AllProductsViewEvent.ProductDown -> {

                val index = viewEvent.index
                val state = stateData as AllProductsViewState.Content
                // Products move one cell at a time in the flat list. For example, index 1 in [T,
                // p1, p2] gives [T, p2, p1].
                val sections = state.sections.toMutableList()
                val item = sections[index]
                check(item is ProductCellContainerModel)
                val next = sections[index + 1]
                // A title as the neighbour fails the check with IllegalStateException, so a
                // product cannot cross into another section. The last cell has no next neighbour
                // and throws IndexOutOfBoundsException.
                check(next is ProductCellContainerModel)
                sections[index + 1] = item
                sections[index] = next
                stateData = (stateData as AllProductsViewState.Content).copy(
                    sections = ProductSections(sections)
                )
            }
            is AllProductsViewEvent.ProductUp -> {

                val index = viewEvent.index
                val state = stateData as AllProductsViewState.Content
                val sections = state.sections.toMutableList()
                val item = sections[index]
                check(item is ProductCellContainerModel)
                val previous = sections[index - 1]
                // This mirrors ProductDown: index 1 in [T, p1] meets the title at index 0 and
                // fails the check.
                check(previous is ProductCellContainerModel)
                sections[index - 1] = item
                sections[index] = previous
                stateData = (stateData as AllProductsViewState.Content).copy(
                    sections = ProductSections(sections)
                )
            }
        }
    }

    /**
     * Runs on every combined emission and builds a fresh Content from the entity. Only the sorting
     * mode is kept from the previous state, so an unsaved reorder is replaced by the incoming
     * sections while sortState stays InProgress.
     */
    internal fun updateContentState(allProductsEntity: AllProductsEntity, balanceVisibleSettings: BalanceVisibleSettings) {
        val state = stateData
        val isSorting = (state as? AllProductsViewState.Content)?.sortState == AllProductsViewState.SortState.InProgress
        // Primary loading counts as complete only when all three checks pass with the Boolean
        // arguments shown.
        val primaryLoadComplete =
            !allProductsEntity.hasLoading(false) && !allProductsEntity.hasError(true) && !allProductsEntity.isEmpty(true)
        val products = allProductsUiMapper.mapProducts(
            products = allProductsEntity,
            visible = false,
            settings = balanceVisibleSettings
        )
        // Only container cells are counted, not titles. For example, one title with one product
        // gives 1, which keeps sorting off.
        val productsCount = products.count { it is ProductCellContainerModel }
        val showSortable = primaryLoadComplete && productsCount > 1
        // isTooltipEnabled is the negation of the preference's isTooltipEnabled(), and
        // isBalanceHidden is read from balanceActions on each rebuild.
        updateState(
            AllProductsViewState.Content(
                sections = ProductSections(products),
                isPartialLoading = allProductsEntity.hasLoading(true),
                isPartialLoadingError = allProductsEntity.hasError(true),
                isPartialLoadingEmpty = allProductsEntity.isEmpty(true),
                sortState = when {
                    // The branch order matters. An active sort wins, then too few products or
                    // unfinished primary loading, and only then whether fenmeNia allows sorting.
                    isSorting -> AllProductsViewState.SortState.InProgress
                    !showSortable -> AllProductsViewState.SortState.NotAvailable
                    allProductsEntity.fenmeNia.isSortingAvailable() -> AllProductsViewState.SortState.Available
                    else -> AllProductsViewState.SortState.NotAvailable
                },
                isTooltipEnabled = !tooltipPreferences.isTooltipEnabled(),
                isBalanceHidden = balanceActions.getBalanceVisibility().isBalanceHidden()
            )
        )
    }

    companion object {

        // Groups every container cell under the nearest title cell before it, keeping section order.
        private fun groupSectionsByTitle(
            cellItems: ProductSections
        ): List<Pair<ProductCellTitleModel, List<ProductCellContainerModel>>> {
            // Starts with the first title, so containers placed before any title join that title's
            // group. It throws NoSuchElementException when there is no title, including for empty
            // sections. For example, [p0, T1, p1, T2, p2] gives [(T1, [p0, p1]), (T2, [p2])].
            var currentTitle = cellItems.first { it is ProductCellTitleModel } as ProductCellTitleModel
            // groupBy keeps keys in first-seen order. Titles map to null and are dropped below,
            // and a title with no container after it never becomes a key, so it gets no group. Any
            // other cell type throws IllegalStateException.
            val grouped = cellItems.groupBy { cellItem ->
                when (cellItem) {
                    is ProductCellTitleModel -> {
                        currentTitle = cellItem
                        null
                    }
                    is ProductCellContainerModel -> currentTitle
                    else -> error("unexpected type of ProductCellItem")
                }
            }
            // No key is null after filterKeys, which the unchecked cast relies on.
            return grouped
                .filterKeys { it != null }
                .toList() as List<Pair<ProductCellTitleModel, List<ProductCellContainerModel>>>
        }
    }
}
