/*
 * A view model for a transaction history screen. It keeps a working TransactionFilterEntity next
 * to the TransactionHistoryState shown by the UI, changes both in response to view events and
 * interactor flows, and asks the interactor for a new transaction list after each effective filter
 * change. The init block builds the starting filter from deeplink params or from the stored
 * filter, derives the first state from it, and then subscribes to amount, category, type, history,
 * list, filter, product and balance flows. Statistic load states from the history flow are mapped
 * into expense and income widget states, which control feedback visibility and some analytics.
 * Private flags carry information from a setter to the next load-state callback or analytics call.
 */
package transactionhistory

import androidx.lifecycle.viewModelScope
import app.capture.isCurrentYear
import app.pellaza.PellaZaViewModelConfig
import collections.StableList
import app.flow.catchErrors
import app.historybar.CustomPeriodState
import app.historybar.MonthPeriodState
import gartero.ui.util.ResultHolder
import categorybreakdown.CategoryBreakdownError
import categorybreakdown.ContentState2
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.dorlevan.BalanceActions
import ru.telvoro.dorlevan.ConfigsActions
import ru.telvoro.dorlevan.domain.entity.DeeplinkParamsEntity
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.domain.entity.StatisticLoadStateEntity
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.interactor.MainProductsInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionFilterInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionHistoryInteractor
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.infrastructure.analytics.TransactionHistoryAmplitudeAnalytics
import ru.telvoro.dorlevan.presentation.mapper.transactionhistory.AmountChipStateMapper
import ru.telvoro.dorlevan.presentation.mapper.transactionhistory.CategoryBreakdownStateMapper
import ru.telvoro.dorlevan.presentation.mapper.transactionhistory.ProductChipStateMapper
import ru.telvoro.dorlevan.presentation.model.amountfilter.AmountFilterModel
import ru.telvoro.dorlevan.presentation.model.chooseperiod.ModeModel
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterModel
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryEvent
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState.FilterType
import ru.telvoro.dorlevan.presentation.navigation.Router
import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState
import ru.telvoro.dorlevan.presentation.ui.compose.historybar.HistoryBarState
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Constructor parameters are only copied into properties in init. Two instances of the same
 * CategoryBreakdownStateMapper type are received and kept apart, one for the expense widget and
 * one for the income widget.
 */
class TransactionHistoryViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    transactionHistoryInteractor: TransactionHistoryInteractor,
    router: Router,
    configsActions: ConfigsActions,
    transactionFilterInteractor: TransactionFilterInteractor,
    mainProductsInteractor: MainProductsInteractor,
    amplitudeAnalytics: TransactionHistoryAmplitudeAnalytics,
    expenseCategoryBreakdownStateMapper: CategoryBreakdownStateMapper,
    incomesCategoryBreakdownStateMapper: CategoryBreakdownStateMapper,
    productChipStateMapper: ProductChipStateMapper,
    amountChipStateMapper: AmountChipStateMapper,
    deeplinkParams: DeeplinkParamsEntity,
    balanceActions: BalanceActions
) : BaseViewModel<TransactionHistoryState, TransactionHistoryEvent>(
    dispatchers = viewModelConfig.dispatchers,
    errorHandler = viewModelConfig.errorHandler
) {

    private val historyInteractor: TransactionHistoryInteractor
    internal val router: Router
    private val configsActions: ConfigsActions
    private val transactionFilterInteractor: TransactionFilterInteractor
    private val mainProductsInteractor: MainProductsInteractor
    private val analytics: TransactionHistoryAmplitudeAnalytics
    private val expenseCategoryMapper: CategoryBreakdownStateMapper
    private val incomesCategoryMapper: CategoryBreakdownStateMapper
    internal val productChipMapper: ProductChipStateMapper
    internal val amountChipMapper: AmountChipStateMapper
    private val balanceActions: BalanceActions

    /**
     * Working filter that refresh sends to provideTransactionList. Local setters replace it, and
     * so does every emission of observeFilter, so the most recent writer wins.
     */
    internal var filter: TransactionFilterEntity
    /**
     * Filled from createListFlow and passed unchanged to both category mappers on every statistic
     * load state.
     */
    private var filterList: List<FilterType>
    /**
     * Most recent product load result. Until observeProducts emits, it holds the initial
     * ResultHolder, and every product chip recomputation reads whatever is stored here.
     */
    internal var contentLce: SimpleLce<*>

    /**
     * Becomes true when an INCOME or EXPENSE type is set. The first statistic state that is not
     * Loading consumes it, resets it to false and passes it to the mappers as shouldResetFilter.
     */
    private var hasOperationTypeFilter = false
    private var wasOperationTypeFilter = false
    /**
     * Set when a widget is toggled while the type filter is ALL. trackFilterState reads it once,
     * reports "All_filter" and clears it.
     */
    private var allFilterPending = false
    /**
     * Recomputed on every operation type change. While it is true, a collapsed content widget
     * brings up the feedback prompt.
     */
    private var expenseWidgetAutoExpand = false

    init {
        this.historyInteractor = transactionHistoryInteractor
        this.router = router
        this.configsActions = configsActions
        this.transactionFilterInteractor = transactionFilterInteractor
        this.mainProductsInteractor = mainProductsInteractor
        this.analytics = amplitudeAnalytics
        this.expenseCategoryMapper = expenseCategoryBreakdownStateMapper
        this.incomesCategoryMapper = incomesCategoryBreakdownStateMapper
        this.productChipMapper = productChipStateMapper
        this.amountChipMapper = amountChipStateMapper
        this.balanceActions = balanceActions
        this.filter = TransactionFilterEntity()
        this.filterList = emptyList<FilterType>()
        // Products have not loaded yet at this point, so the first product chip below is mapped
        // from this placeholder.
        this.contentLce = ResultHolder(Result.success(null))

        val filterDeeplinkList = mutableListOf<FilterType>()
        // A deeplink that yields a filter overrides the stored filter. If nothing can be parsed,
        // the stored filter is used and the applied-filter order starts empty.
        val parsedFilter = TransactionFilterEntity.parseFilterEntityOrNull(deeplinkParams)
        if (parsedFilter != null) {
            // Only INCOME and EXPENSE arm the one-shot reset flag. ALL and any other value leave
            // it false.
            this.hasOperationTypeFilter =
                parsedFilter.operationTypeFilter == OperationTypeFilterEntity.INCOME ||
                    parsedFilter.operationTypeFilter == OperationTypeFilterEntity.EXPENSE
            this.wasOperationTypeFilter = hasOperationTypeFilter

            // The order of these checks sets the order of appliedFiltersOrder, and BackClickEvent
            // clears its first entry. For example, a deeplink with a category and an amount yields
            // [CATEGORY, AMOUNT], so the first back press clears the category. A deeplink that
            // also has a sub-category yields [SUB_CATEGORY, CATEGORY, AMOUNT].
            if (parsedFilter.subCategory != null) {
                filterDeeplinkList.add(FilterType.SUB_CATEGORY)
            }
            if (parsedFilter.category != null) {
                filterDeeplinkList.add(FilterType.CATEGORY)
            }
            if (parsedFilter.operationTypeFilter != OperationTypeFilterEntity.ALL) {
                filterDeeplinkList.add(FilterType.OPERATION_TYPE)
            }
            if (parsedFilter.accountIds != null || parsedFilter.cardIds != null) {
                filterDeeplinkList.add(FilterType.PRODUCT)
            }
            if (parsedFilter.minAmount != null || parsedFilter.maxAmount != null) {
                filterDeeplinkList.add(FilterType.AMOUNT)
            }

            this.filter = parsedFilter
        } else {
            this.filter = transactionFilterInteractor.getFilter()
        }

        val initialFilter = filter
        // Picks the bar from the filter period. A default period shows the current month from day
        // 1. A custom period needs both dates, and requireNotNull throws if either is missing. Any
        // other period shows the month that contains its startDate, so a start on the 17th becomes
        // the 1st of that month.
        val historyBarState: HistoryBarState = when {
            initialFilter.period.isDefault() ->
                MonthPeriodState(LocalDate.now().withDayOfMonth(1))
            initialFilter.period.customDates ->
                CustomPeriodState(
                    requireNotNull(initialFilter.period.startDate),
                    requireNotNull(initialFilter.period.endDate)
                )
            else ->
                MonthPeriodState(requireNotNull(initialFilter.period.startDate).withDayOfMonth(1))
        }

        // Mapped with the placeholder contentLce. It is mapped again when observeProducts emits.
        val productState = productChipMapper.mapToProductChipState(
            initialFilter.accountIds,
            initialFilter.cardIds,
            contentLce
        )
        // Built from the raw deeplink fields whether or not parsing produced a filter. This config
        // is later passed to the router and to analytics.
        val listConfig = TransactionListConfig.CommonHistory(
            from = deeplinkParams.from,
            to = deeplinkParams.to,
            operationType = deeplinkParams.operationType,
            categoryId = deeplinkParams.categoryId,
            categoryType = deeplinkParams.categoryType,
            subCategoryId = deeplinkParams.subCategoryId,
            accountIds = deeplinkParams.accountIds,
            cardIds = deeplinkParams.cardIds,
            minAmount = deeplinkParams.minAmount,
            maxAmount = deeplinkParams.maxAmount,
            withoutTransfers = deeplinkParams.withoutTransfers,
            excludeFromStatistics = deeplinkParams.excludeFromStatistics
        )
        val mainState = TransactionHistoryState(
            operationTypeFilter = initialFilter.operationTypeFilter,
            historyBarState = historyBarState,
            historyBarPeriod = initialFilter.period,
            selectedCategory = initialFilter.category,
            selectedSubCategory = initialFilter.subCategory,
            productChipState = productState,
            transactionListConfig = listConfig,
            withoutTransfers = initialFilter.withoutTransfers,
            excludeFromStatistics = initialFilter.excludeFromStatistics,
            amountChipState = amountChipMapper.mapToAmountChipState(
                initialFilter.minAmount,
                initialFilter.maxAmount
            ),
            appliedFiltersOrder = StableList(filterDeeplinkList),
            balanceVisibility = if (configsActions.isBalanceHidingEnabled()) {
                // Balance visibility is read only when hiding is enabled and is otherwise forced
                // to Visible. The same condition decides below whether observeBalance is
                // subscribed.
                balanceActions.getBalanceVisibility()
            } else {
                BalanceVisibility.Visible
            },
            showTaxDeductionBanner = configsActions.isTaxDeductionEnabled() &&
                !transactionHistoryInteractor.isLoading()
        )

        // The flows below copy stateData inside their callbacks, so the initial state is installed
        // before any of them is launched.
        updateState(mainState)

        // Emits min and max as a pair. setAmountFilter returns early when both already match the
        // filter, so an emission equal to the current filter neither refreshes nor remaps.
        transactionFilterInteractor.observeAmountFilter()
            .map { it.minAmount to it.maxAmount }
            .onEach { (minAmount, maxAmount) -> setAmountFilter(minAmount, maxAmount) }
            .catchErrors()
            .launchIn(viewModelScope)

        // Goes through selectCategory, so every accepted emission also drops the selected
        // sub-category.
        transactionFilterInteractor.observeCategoryFilter()
            .onEach { selectCategory(it) }
            .catchErrors()
            .launchIn(viewModelScope)

        // Goes through setOperationTypeFilter, which toggles. An emission equal to the active type
        // therefore switches the filter to ALL.
        transactionFilterInteractor.observeTypeFilter()
            .onEach { setOperationTypeFilter(it) }
            .catchErrors()
            .launchIn(viewModelScope)

        // Each StatisticLoadStateEntity from the default common-history stream is remapped into
        // both widget states.
        transactionHistoryInteractor.observeHistory(TransactionListConfig.CommonHistory())
            .onEach(::onStatisticLoadStateChange)
            .catchErrors()
            .launchIn(viewModelScope)

        transactionFilterInteractor.createListFlow(TransactionListConfig.CommonHistory())
            .onEach { filterList = it }
            .catchErrors()
            .launchIn(viewModelScope)

        // Replaces the whole filter without calling refresh or updating state.
        transactionFilterInteractor.observeFilter()
            .onEach { filter = it }
            .launchIn(viewModelScope)

        // Stores the new product result and remaps the product chip with the account and card ids
        // of the current filter.
        mainProductsInteractor.observeProducts()
            .onEach { products ->
                contentLce = products
                updateState {
                    it.copy(
                        productChipState = productChipMapper.mapToProductChipState(
                            filter.accountIds,
                            filter.cardIds,
                            contentLce
                        )
                    )
                }
            }
            .launchIn(viewModelScope)

        if (configsActions.isBalanceHidingEnabled()) {
            balanceActions.observeBalance()
                .onEach { visibility ->
                    updateState {
                        it.copy(
                            balanceVisibility = visibility
                        )
                    }
                }
                .launchIn(viewModelScope)
        }

        // Opens the confirmation screen during construction, but only when both identifier fields
        // are present.
        if (deeplinkParams.idType != null && deeplinkParams.idValue != null) {
            router.showConfirmation(
                deeplinkParams.idType,
                deeplinkParams.idValue,
                false
            )
        }
    }

    /**
     * Reports the selected widget to analytics. ContentState2 supplies its statistic total and
     * expansion flag. CategoryBreakdownError supplies BigDecimal.valueOf(Long.MIN_VALUE) as the
     * amount. Any other state supplies a null amount and not expanded.
     */
    private fun trackFilterState() {
        val selectedState = stateData.selectedWidgetState
        val amount = if (selectedState is ContentState2) {
            selectedState.statistic.total.value
        } else if (selectedState is CategoryBreakdownError) {
            BigDecimal.valueOf(Long.MIN_VALUE)
        } else {
            null
        }
        // The "All_filter" marker goes out only once per pending toggle, because reading it clears
        // the flag.
        val isAllFilter = if (allFilterPending) {
            allFilterPending = false
            "All_filter"
        } else {
            null
        }
        analytics.logAmountFilter(
            filter,
            if (selectedState is ContentState2) selectedState.isExpanded else false,
            amount,
            isAllFilter
        )
    }

    /**
     * All events coming from the UI take the same path through handleViewEvent.
     */
    override fun perform(event: TransactionHistoryEvent) {
        handleViewEvent(event)
    }

    /**
     * If the type filter is ALL, a toggle does not expand anything. It records allFilterPending
     * and switches the filter to the widget's operation. Otherwise the toggle needs
     * selectedWidgetState to be ContentState2 and silently does nothing when it is not.
     */
    internal fun onToggleStatisticWidgetExpand(
        isExpanded: Boolean,
        operation: OperationTypeFilterEntity
    ) {
        if (filter.operationTypeFilter == OperationTypeFilterEntity.ALL) {
            allFilterPending = true
            setOperationTypeFilter(operation)
            return
        }

        val state = (stateData.selectedWidgetState as? ContentState2) ?: return

        // The selected widget state, with its new expansion flag, is written into the slot named
        // by operation. Operations other than EXPENSE and INCOME change no widget.
        when (operation) {
            OperationTypeFilterEntity.EXPENSE -> {
                updateState {
                    it.copy(
                        expenseWidgetState = state.copy(isExpanded = isExpanded)
                    )
                }
            }
            OperationTypeFilterEntity.INCOME -> {
                updateState {
                    it.copy(
                        incomesWidgetState = state.copy(isExpanded = isExpanded)
                    )
                }
            }
            else -> Unit
        }

        // Analytics fire only on expand, and only while neither a category nor a sub-category is
        // chosen.
        if (isExpanded && filter.category == null && filter.subCategory == null) {
            trackFilterState()
        }

        // Expanding hides the feedback after LONG_DELAY. Collapsing shows it after SHORT_DELAY,
        // but only when the re-read selected widget is collapsed content and
        // expenseWidgetAutoExpand is set.
        if (isExpanded) {
            setFeedbackVisible(false)
        } else {
            val nextSelectedState = stateData.selectedWidgetState
            if (nextSelectedState is ContentState2 &&
                !nextSelectedState.isExpanded &&
                expenseWidgetAutoExpand
            ) {
                setFeedbackVisible(true)
            }
        }
    }

    /**
     * A no-op when month equals the start of the current bar month. A custom period resolves to
     * null, so choosing a month always replaces a custom range. refresh runs before the state
     * update, but it reads filter, which is already assigned.
     */
    internal fun setMonth(month: LocalDate) {
        val currentStart = resolveMonthStart(stateData.historyBarPeriod)
        if (currentStart == month) return

        // getPeriodEntity returns the default period for the current month, so returning to
        // today's month restores the default filter period instead of explicit dates.
        filter = filter.copy(period = getPeriodEntity(month))
        refresh()
        updateState {
            it.copy(
                historyBarState = MonthPeriodState(month),
                historyBarPeriod = filter.period
            )
        }
    }

    /**
     * Changes both transfer flags together and does nothing when both already match. The state
     * mirrors the filter before the list is refreshed.
     */
    private fun setTransferFilters(withoutTransfers: Boolean, excludeFromStatistics: Boolean) {
        if (withoutTransfers == filter.withoutTransfers &&
            excludeFromStatistics == filter.excludeFromStatistics
        ) {
            return
        }

        filter = filter.copy(
            withoutTransfers = withoutTransfers,
            excludeFromStatistics = excludeFromStatistics
        )
        updateState {
            it.copy(
                withoutTransfers = withoutTransfers,
                excludeFromStatistics = excludeFromStatistics
            )
        }
        refresh()
    }

    /**
     * Null bounds mean no limit, so (null, null) clears the amount filter. The chip is remapped
     * from the new bounds.
     */
    private fun setAmountFilter(minAmount: Long?, maxAmount: Long?) {
        if (filter.minAmount == minAmount && filter.maxAmount == maxAmount) {
            return
        }

        filter = filter.copy(minAmount = minAmount, maxAmount = maxAmount)
        updateState {
            it.copy(amountChipState = amountChipMapper.mapToAmountChipState(minAmount, maxAmount))
        }
        refresh()
    }

    /**
     * Changing either id set remaps the product chip with the latest contentLce. (null, null)
     * clears the product filter.
     */
    private fun setProductFilter(accountIds: Set<String>?, cardIds: Set<String>?) {
        if (filter.accountIds == accountIds && filter.cardIds == cardIds) {
            return
        }

        filter = filter.copy(accountIds = accountIds, cardIds = cardIds)
        updateState {
            it.copy(
                productChipState = productChipMapper.mapToProductChipState(
                    filter.accountIds,
                    filter.cardIds,
                    contentLce
                )
            )
        }
        refresh()
    }

    /**
     * Categories are compared by id, so selecting the same category or clearing an empty one does
     * nothing. The applied order drops SUB_CATEGORY and moves CATEGORY to the front unless it is
     * cleared: [AMOUNT, SUB_CATEGORY] with a new category becomes [CATEGORY, AMOUNT].
     */
    private fun selectCategory(category: CategoryEntity?) {
        val currentCategory = filter.category
        if (currentCategory?.id == category?.id) return

        val nextAppliedFilters = updateAppliedFilters(
            FilterType.CATEGORY,
            listOf(FilterType.SUB_CATEGORY),
            category == null
        )
        updateState {
            it.copy(category = category, appliedFiltersOrder = nextAppliedFilters)
        }
        // Changing the category always drops the selected subcategory
        filter = filter.copy(category = category, subCategory = null)
        refresh()
    }

    /**
     * Compared by id like selectCategory. A non-null value moves SUB_CATEGORY to the front of the
     * applied order, and null removes it.
     */
    private fun selectSubCategory(category: CategoryEntity?) {
        val currentSubCategory = filter.subCategory
        if (currentSubCategory?.id == category?.id) return

        val nextAppliedFilters = updateFilterOrder(FilterType.SUB_CATEGORY, category == null)
        updateState {
            it.copy(subCategory = category, appliedFiltersOrder = nextAppliedFilters)
        }
        filter = filter.copy(subCategory = category)
        refresh()
    }

    /**
     * Launches a request for the transaction list. The lambda reads filter when it runs, so
     * callers assign the new filter first.
     */
    private fun refresh() {
        launchCoroutine({ }) {
            historyInteractor.provideTransactionList(filter)
        }
    }

    internal fun handleViewEvent(viewEvent: TransactionHistoryEvent) {
        when (viewEvent) {
            TransactionHistoryEvent.ChartClickEvent -> {
                router.openStatement()
            }
            TransactionHistoryEvent.SearchClickEvent -> {
                router.openCustomization()
            }
            is TransactionHistoryEvent.OperationTypeFilterClick -> {
                setOperationTypeFilter(viewEvent.operationTypeFilter)
            }
            TransactionHistoryEvent.ClearDateClickEvent -> {
                trackFilterEvent("date_filter_cancelled")
                setMonth(LocalDate.now().withDayOfMonth(1))
            }
            // resolveMonthStart gives null for a custom range, so next and previous month do
            // nothing while a custom range is shown. Otherwise the month shifts by one from its
            // first day, and setMonth applies it.
            TransactionHistoryEvent.NextMonthClickEvent -> {
                resolveMonthStart(stateData.historyBarPeriod)
                    ?.plusMonths(1)
                    ?.withDayOfMonth(1)
                    ?.also(::setMonth)
            }
            TransactionHistoryEvent.PreviousMonthClickEvent -> {
                resolveMonthStart(stateData.historyBarPeriod)
                    ?.minusMonths(1)
                    ?.withDayOfMonth(1)
                    ?.also(::setMonth)
            }
            // onPeriodSelect is handed to the period chooser as its result callback.
            TransactionHistoryEvent.DateClickEvent -> {
                router.openPeriodChooser(
                    stateData.transactionListConfig,
                    ModeModel.Period,
                    "",
                    filter.period,
                    ::onPeriodSelect
                )
            }
            is TransactionHistoryEvent.ToggleStatisticWidgetExpandEvent -> {
                onToggleStatisticWidgetExpand(viewEvent.value, viewEvent.operationTypeFilter)
            }
            TransactionHistoryEvent.ClearCategoryClickEvent -> {
                trackFilterEvent("category_filter_cancelled")
                selectCategory(null)
            }
            TransactionHistoryEvent.ClearSubCategoryClickEvent -> {
                trackFilterEvent("category_filter_cancelled")
                selectSubCategory(null)
            }
            is TransactionHistoryEvent.CategoryClickEvent -> {
                // The first category click sets the category. Once a category is set, further
                // clicks choose a sub-category.
                if (filter.category == null) {
                    selectCategory(viewEvent.category)
                } else {
                    selectSubCategory(viewEvent.category)
                }
            }
            // Undoes the most recently applied filter, the first entry of appliedFiltersOrder.
            // When the order is empty, back logs a date cancel and returns to the current month.
            TransactionHistoryEvent.BackClickEvent -> when (stateData.appliedFiltersOrder.firstOrNull()) {
                FilterType.AMOUNT -> setAmountFilter(null, null)
                FilterType.SUB_CATEGORY -> selectSubCategory(null)
                FilterType.CATEGORY -> selectCategory(null)
                FilterType.OPERATION_TYPE -> setOperationTypeFilter(OperationTypeFilterEntity.ALL)
                FilterType.PRODUCT -> setProductFilter(null, null)
                FilterType.TRANSFERS -> setTransferFilters(false, false)
                else -> {
                    trackFilterEvent("date_filter_cancelled")
                    setMonth(LocalDate.now().withDayOfMonth(1))
                }
            }
            TransactionHistoryEvent.AllFilterClickEvent -> {
                openFilters(isAllFilters = true)
            }
            // The setters run one after another. Each one that changes something calls refresh
            // itself, and setOperationTypeFilter always refreshes, so a reset can start several
            // list requests. The type reset also drops category and sub-category from the filter.
            TransactionHistoryEvent.ResetFilterClickEvent -> {
                trackFilterEvent("all_filters_cancelled")
                setOperationTypeFilter(OperationTypeFilterEntity.ALL)
                setProductFilter(null, null)
                setTransferFilters(false, false)
                setAmountFilter(null, null)
                setMonth(LocalDate.now().withDayOfMonth(1))
            }
            TransactionHistoryEvent.AccountAndCardClick -> {
                openFilters(isAllFilters = false)
            }
            TransactionHistoryEvent.ClearProductsClick -> {
                trackFilterEvent("product_filters_cancelled")
                setProductFilter(null, null)
            }
            TransactionHistoryEvent.AmountClick -> {
                router.openAmountFilter(
                    AmountFilterModel(
                        false,
                        filter,
                        stateData.transactionListConfig
                    )
                )
            }
            TransactionHistoryEvent.ClearAmountClick -> {
                setAmountFilter(null, null)
            }
            TransactionHistoryEvent.ResetAdditionalFilterClickEvent -> {
                setTransferFilters(false, false)
            }
            TransactionHistoryEvent.TaxDeductionBannerClickEvent -> {
                analytics.logDetailsOpened("click")
                router.openCategories()
            }
            // Dismissing the banner resets the interactor history and marks tax deduction
            // unavailable in state.
            TransactionHistoryEvent.TaxDeductionBannerDismissEvent -> {
                analytics.logDetailsOpened("close")
                historyInteractor.resetHistory()
                updateState { it.copy(isTaxDeductionAvailable = false) }
            }
        }
    }

    /**
     * Merges a statistic load state into both widgets. When either widget is expanded (expense is
     * checked first), that expanded state is passed to both mappers as the previous state. This
     * keeps the expansion across loads.
     */
    private fun onStatisticLoadStateChange(state: StatisticLoadStateEntity) {
        val expandedState: CategoryBreakdownState? = stateData.expenseWidgetState?.takeIf { it.isExpanded }
            ?: stateData.incomesWidgetState?.takeIf { it.isExpanded }
        // The reset is signalled once, on the first non-Loading state after an INCOME or EXPENSE
        // type was set. Loading states leave the flag armed.
        val shouldResetFilter = state !is StatisticLoadStateEntity.Loading &&
            hasOperationTypeFilter
        if (shouldResetFilter) {
            hasOperationTypeFilter = false
        }

        val nextExpenseWidgetState = expenseCategoryMapper.mapToCategoryBreakdownState(
            stateData.historyBarPeriod,
            expandedState ?: stateData.expenseWidgetState,
            filterList,
            state,
            filter,
            shouldResetFilter
        )
        val nextIncomesWidgetState = incomesCategoryMapper.mapToCategoryBreakdownState(
            stateData.historyBarPeriod,
            expandedState ?: stateData.incomesWidgetState,
            filterList,
            state,
            filter,
            shouldResetFilter
        )

        // When neither widget changes, the method returns early and skips the feedback and cache
        // steps below.
        if (nextExpenseWidgetState == stateData.expenseWidgetState &&
            nextIncomesWidgetState == stateData.incomesWidgetState
        ) {
            return
        }

        updateState {
            it.copy(
                expenseWidgetState = nextExpenseWidgetState,
                incomesWidgetState = nextIncomesWidgetState
            )
        }

        // Showing feedback is delayed by SHORT_DELAY. Hiding it here is immediate, unlike
        // setFeedbackVisible(false), which waits LONG_DELAY.
        val selectedWidgetState = stateData.selectedWidgetState
        if (selectedWidgetState is ContentState2 &&
            !selectedWidgetState.isExpanded &&
            expenseWidgetAutoExpand
        ) {
            setFeedbackVisible(true)
        } else if (stateData.showFeedback) {
            updateState { it.copy(showFeedback = false) }
        }

        // The cache is cleared only when an expense type with a category is active and the
        // interactor reports no more pages.
        if (filter.operationTypeFilter == OperationTypeFilterEntity.EXPENSE &&
            filter.category != null &&
            !historyInteractor.hasMore()
        ) {
            historyInteractor.clearCache()
        }
    }

    /**
     * Both routes build the same model from the current filter, widget expansion and list config.
     * Only the leading flag and the router method differ.
     */
    private fun openFilters(isAllFilters: Boolean) {
        if (isAllFilters) {
            router.applyTransactionFilter(
                TransactionFilterModel(
                    true,
                    stateData.selectedWidgetState?.isExpanded ?: false,
                    filter,
                    stateData.transactionListConfig
                )
            )
        } else {
            router.openTransactionFilter(
                TransactionFilterModel(
                    false,
                    stateData.selectedWidgetState?.isExpanded ?: false,
                    filter,
                    stateData.transactionListConfig
                )
            )
        }
    }

    /**
     * Every cancel event sends the current filter, list config and widget expansion along with its
     * name.
     */
    private fun trackFilterEvent(eventName: String) {
        analytics.logFilterApplied(
            stateData.transactionListConfig,
            filter,
            stateData.selectedWidgetState?.isExpanded ?: false,
            eventName
        )
    }

    /**
     * Choosing the active type toggles it off. With EXPENSE active, EXPENSE gives ALL, while
     * INCOME gives INCOME. A default period moves the bar to the current month, and any other
     * period keeps the bar as it is. The new type always clears category, sub-category and
     * excludeFromStatistics in the filter.
     */
    private fun setOperationTypeFilter(operationTypeEntity: OperationTypeFilterEntity) {
        // Selecting the already active type switches the filter off
        val nextState = operationTypeEntity.takeIf { it != filter.operationTypeFilter }
            ?: OperationTypeFilterEntity.ALL
        val (historyBarPeriodEntity, historyBarState) = if (filter.period.isDefault()) {
            filter.period to
                MonthPeriodState(LocalDate.now().withDayOfMonth(1))
        } else {
            stateData.historyBarPeriod to stateData.historyBarState
        }

        updateState {
            it.copy(
                operationTypeFilter = nextState,
                historyBarState = historyBarState,
                historyBarPeriod = historyBarPeriodEntity
            )
        }
        filter = filter.copy(
            operationTypeFilter = nextState,
            category = null,
            subCategory = null,
            excludeFromStatistics = false
        )
        hasOperationTypeFilter = nextState != OperationTypeFilterEntity.ALL
        refresh()
        // Read right after refresh is launched, and based on the requested argument rather than on
        // nextState.
        expenseWidgetAutoExpand = historyInteractor.hasMore() &&
            operationTypeEntity == OperationTypeFilterEntity.EXPENSE
    }

    /**
     * Compares against the visible value at call time, then applies the change after a delay:
     * SHORT_DELAY to show and LONG_DELAY to hide.
     */
    private fun setFeedbackVisible(isVisible: Boolean) {
        if (stateData.showFeedback == isVisible) return
        launchCoroutine {
            delay(
                if (isVisible) SHORT_DELAY else LONG_DELAY
            )
            updateState { it.copy(showFeedback = isVisible) }
        }
    }

    /**
     * Null for a custom range. A period without a startDate, such as the default one, resolves to
     * the current month.
     */
    private fun resolveMonthStart(period: PeriodEntity): LocalDate? {
        if (period.customDates) return null
        return (period.startDate ?: LocalDate.now()).withDayOfMonth(1)
    }

    /**
     * Both dates are required and requireNotNull throws otherwise. The filter stores the dates
     * with true as the third PeriodEntity argument, while the state keeps the period exactly as
     * received.
     */
    internal fun onPeriodSelect(period: PeriodEntity) {
        val startDate = requireNotNull(period.startDate)
        val endDate = requireNotNull(period.endDate)
        val historyBarState = CustomPeriodState(startDate, endDate)
        updateState { it.copy(historyBarState = historyBarState, historyBarPeriod = period) }
        filter = filter.copy(
            period = PeriodEntity(
                period.startDate,
                endDate,
                true
            )
        )
        refresh()
    }

    /**
     * The current month maps to the default PeriodEntity. Any other month runs from its first to
     * its last day, and the leap year check lets February end on the 29th in leap years.
     */
    private fun getPeriodEntity(date: LocalDate): PeriodEntity {
        if (isCurrentYear(date) && date.month == LocalDate.now().month) {
            return PeriodEntity()
        }

        val startDate = date.withDayOfMonth(1)
        val endDate = date.withDayOfMonth(date.month.length(date.isLeapYear))
        return PeriodEntity(startDate, endDate)
    }

    /**
     * The same reordering as updateAppliedFilters, with no other filters removed.
     */
    internal fun updateFilterOrder(type: FilterType, isCleared: Boolean): StableList<FilterType> {
        return updateAppliedFilters(type, emptyList<FilterType>(), isCleared)
    }

    // Moves the given filter to the front of the applied order unless it was cleared
    private fun updateAppliedFilters(
        type: FilterType,
        exclude: List<FilterType>,
        isCleared: Boolean
    ): StableList<FilterType> {
        // Works on a mutable copy of the current order and wraps the result in a new StableList,
        // so stateData stays untouched until the caller stores it.
        return StableList(
            stateData.appliedFiltersOrder.toMutableList().apply {
                removeAll(exclude)
                remove(type)
                if (!isCleared) {
                    add(DEFAULT_INDEX, type)
                }
            }
        )
    }

    /**
     * DEFAULT_INDEX is the front of the applied order. SHORT_DELAY is used before showing feedback
     * and LONG_DELAY before hiding it.
     */
    internal companion object {
        const val DEFAULT_INDEX = 0
        val SHORT_DELAY = 200.milliseconds
        val LONG_DELAY = 300.milliseconds
    }
}
