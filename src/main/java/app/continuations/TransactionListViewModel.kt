/*
 * Drives a paged transaction list screen. On creation it shows a loading state, gives the UI
 * builder the list config and balance visibility, and starts the first load. It also subscribes to
 * banner, history, filter and balance flows, which either reload the list or refresh cached
 * values. loadTransactions picks a job slot by page number and both slots end in loadPage.
 * loadPage fetches one page, appends it to the builder's mutable lists with date headers, and
 * posts the result through executeInScope on the main dispatcher. perform maps view events to
 * reloads, routing, analytics and filter changes, with the builder's lastPosition deciding which
 * page comes next.
 */
package app.continuations

import androidx.lifecycle.viewModelScope
import app.pellaza.PellaZaViewModelConfig
import app.producthistory.StringIds
import app.transactionhistory.banner.TransactionHistoryUtils
import app.flow.g0_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import java.time.LocalDate
import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.dorlevan.BalanceActions
import ru.telvoro.dorlevan.BannerActions
import ru.telvoro.dorlevan.ConfigsActions
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.interactor.BottomPeriodInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionBannersInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionBannersSInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionFilterInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionHistoryInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionOptionsInteractor
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.infrastructure.analytics.TransactionHistoryAmplitudeAnalytics
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListEvent
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListState
import ru.telvoro.dorlevan.presentation.navigation.DetailsActionRouter
import ru.telvoro.dorlevan.presentation.navigation.Router

/**
 * Many collaborators are held only to be called from perform or loadPage. viewModelConfig supplies
 * both the live data and the dispatcher provider to the base class, and its main dispatcher is
 * reused by executeInScope.
 */
class TransactionListViewModel constructor(
    private val viewModelConfig: PellaZaViewModelConfig,
    val router: Router,
    val detailsActionRouter: DetailsActionRouter,
    val transactionUiConstructor: TransactionUiBuilder,
    val resourceManager: ResourceManager,
    val bannerActions: BannerActions,
    val bottomPeriodInteractor: BottomPeriodInteractor,
    val crashlytics: Crashlytics,
    private val transactionBannersInteractor: TransactionBannersInteractor,
    private val transactionHistoryInteractor: TransactionHistoryInteractor,
    private val transactionOptionsInteractor: TransactionOptionsInteractor,
    private val transactionBannersSInteractor: TransactionBannersSInteractor,
    val transactionFilterInteractor: TransactionFilterInteractor,
    val transactionListConfig: TransactionListConfig,
    val amplitudeAnalytics: TransactionHistoryAmplitudeAnalytics,
    private val configsActions: ConfigsActions,
    private val balanceActions: BalanceActions,
) : BaseViewModel<TransactionListState, TransactionListEvent>(
    mutableLiveData = viewModelConfig.mutableLiveData,
    dispatcherProvider = viewModelConfig.dispatcherProvider
) {

    /**
     * Job of the current first-page load. A new page-0 request cancels it, so only the latest
     * first-page load keeps running.
     */
    private var loadJob: Job? = null
    /**
     * Job that loads the page after lastPosition, started by loadTransactions and by
     * ItemRefreshEvent. Each new start cancels the previous one, but a first-page load leaves it
     * running.
     */
    private var refreshJob: Job? = null
    /**
     * Current filter, replaced on each filter-flow emission. Its period is sent with every page
     * request and decides the info message, the action button and the month sync on scroll.
     */
    var filterEntity = TransactionFilterEntity()

    /**
     * Latest value from observeBanners. loadPage inserts it into the items, and the banner view,
     * click and close events act only while it is non-null.
     */
    var banner: ElbeVelEntity? = null
    /**
     * First element of the observed banner list, or null when that list is empty. It is handed to
     * the router when a transaction is opened.
     */
    private var pendingBanner: ElbeVelEntity? = null

    /**
     * Stays true until the first loadPage reaches the counting step. Only that call asks the
     * interactor for a transaction count; every later call posts 0.
     */
    private var firstLoad = true

    /**
     * Set on the first BannerViewEvent that finds a banner, so the banner action there runs at
     * most once per view model.
     */
    var bannerViewed = false

    /**
     * -1 means no usable scroll event has been recorded yet. Each ListScrolledEvent is compared
     * with this value to detect a move towards higher positions.
     */
    var lastFirstVisiblePosition = -1

    // Replaces the content screen state, if it is currently shown
    suspend fun updateContentState(updater: () -> TransactionListState.ScreenState.ContentScreenState) {
        // The updater is invoked only in content state. In the loading, empty or any other common
        // state nothing is posted.
        val screenState = (stateData as TransactionListState).screenState
        if (screenState is TransactionListState.ScreenState.ContentScreenState) {
            executeInScope { TransactionListState(updater()) }
        }
    }

    /**
     * The loading state is set before any flow or load starts, so the view has a state to render
     * from the start.
     */
    init {
        updateState(
            TransactionListState(
                TransactionListState.ScreenState.CommonScreenState(
                    TransactionHistoryModel.CommonState.LoadingStateModel
                )
            )
        )

        // The config must reach the builder before any page is mapped, because the item loop in
        // loadPage passes the builder's config to itemMapper.
        transactionUiConstructor.config = transactionListConfig

        // The current visibility is read once here so that items built by the first load carry the
        // right hidden flag. Later changes come from the balance flow below.
        if (transactionUiConstructor.configsActions.isBalanceHidingEnabled() && transactionListConfig is TransactionListConfig.CommonHistory) {
            val balanceVisibility = transactionUiConstructor.balanceActions.getBalanceVisibility()
            transactionUiConstructor.setBalanceHidden(balanceVisibility == BalanceVisibility.Hidden)
        }

        // The initial tab log has a null source; a swipe refresh logs the same tab with
        // "updated_by_swipe".
        amplitudeAnalytics.logTabSelected(transactionListConfig, null)

        // loadTransactions only launches its own coroutine, whose handler logs failures. This
        // outer coroutine has an empty handler and does nothing besides that launch.
        launchIOCoroutine(coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }) {
            loadTransactions()
        }

        // Both requests run in their own coroutines with empty handlers, and their return values
        // are not used here.
        loadBanner()
        loadAdditionalData()

        // A new banner is only stored here. It enters the list at the next loadPage, not
        // immediately.
        transactionBannersInteractor.observeBanners()
            .onEach {
                banner = it
            }.launchIn(viewModelScope)

        transactionBannersSInteractor.observeBannerList()
            .onEach {
                pendingBanner = it.firstOrNull()
            }.launchIn(viewModelScope)

        // Every emission reloads the first page without the header loader.
        transactionHistoryInteractor.createHistoryFlow(transactionListConfig)
            .onEach { loadTransactions() }
            .launchIn(viewModelScope)

        // filterEntity is replaced before the reload so the request uses the new filter. refresh =
        // true makes loadPage show the header loader when content is already on screen.
        g0_2.b(
            transactionFilterInteractor.createFilterFlow(transactionListConfig)
                .onEach {
                    filterEntity = it
                    loadTransactions(refresh = true)
                }
        ).launchIn(viewModelScope)

        // Same condition as the initial read above. While the view model lives, later visibility
        // changes are pushed to the builder.
        if (configsActions.isBalanceHidingEnabled() && transactionListConfig is TransactionListConfig.CommonHistory) {
            balanceActions.observeBalance()
                .onEach { balance ->
                    transactionUiConstructor.setBalanceHidden(balance == BalanceVisibility.Hidden)
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Only page 0 is used as given. Any other value is ignored, and the next page is computed as
     * lastPosition + 1; for example, lastPosition 2 loads page 3.
     */
    fun loadTransactions(page: Int = INITIAL_PAGE, showLoader: Boolean = false, refresh: Boolean = false) {

        if (page == INITIAL_PAGE) {
            // Stops a running first-page load before the new one starts, so two page-0 responses
            // do not interleave.
            loadJob?.cancel()

            val job = launchIOCoroutine(
                coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
                    crashlytics.logThrowable(throwable)
                },
            ) {
                loadPage(INITIAL_PAGE, showLoader, refresh)
            }

            loadJob?.cancel()
            // Stored so the next page-0 request can cancel this load.
            loadJob = job
        } else {

            // Only the next-page slot is cancelled here; a first-page load that is already running
            // keeps going.
            refreshJob?.cancel()

            refreshJob = launchIOCoroutine(
                coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
                    crashlytics.logThrowable(throwable)
                },
            ) {
                loadPage(transactionUiConstructor.lastPosition + 1, showLoader = false, refresh = false)
            }
        }
    }

    /**
     * Runs on the IO coroutine launched by its callers. State changes are posted through
     * executeInScope or updateStateFromIo, while the builder's lists are modified here directly.
     */
    suspend fun loadPage(page: Int, showLoader: Boolean, refresh: Boolean) {
        // Without showLoader, a page-0 load outside content state switches to the full-screen
        // loader. Content state is returned unchanged so the list stays visible.
        if (!showLoader) {
            executeInScope {
                if (page == INITIAL_PAGE && screenState !is TransactionListState.ScreenState.ContentScreenState) {
                    TransactionListState(
                        TransactionListState.ScreenState.CommonScreenState(
                            TransactionHistoryModel.CommonState.LoadingStateModel
                        )
                    )
                } else {
                    this
                }
            }
        }

        // True for a swipe refresh (showLoader) or a filter change (refresh). It controls the
        // header loader and is also passed to the interactor's request.
        val needShowHeaderLoader = showLoader || refresh

        // Read after the executeInScope above, so it already reflects a loading state set there.
        val currentStateScreen = (stateData as TransactionListState).screenState

        if (needShowHeaderLoader && currentStateScreen is TransactionListState.ScreenState.ContentScreenState) {
            updateStateFromIo { copy(screenState = currentStateScreen.copy(showLoaderOnRefresh = true)) }
        }

        // Suspends until the page arrives. A throw here ends loadPage and goes to the caller's
        // coroutine handler.
        val history = transactionHistoryInteractor.loadPage(page, filterEntity, transactionListConfig, needShowHeaderLoader)

        // An empty first page posts the Empty state and returns before the builder is touched, so
        // previously built items stay in its lists.
        if (page == INITIAL_PAGE && history.list.isEmpty()) {
            executeInScope { updateTransactionListState(TransactionListState.TransactionListUiState.Empty) }
            return
        }

        // lastPosition prefers the page number reported in the response over the one requested, so
        // the next request continues from the server's count. pinnedIndex takes the reported
        // total.
        transactionUiConstructor.lastPosition = history.currentPage ?: page
        transactionUiConstructor.pinnedIndex = history.total

        val transactions = history.list
        val statistics = history.dayStatistics

        val clear = page == INITIAL_PAGE
        val transactionItems = transactionUiConstructor.items
        val pendingTransactionItems = transactionUiConstructor.pendingItems
        val pendingStatisticsItems = transactionUiConstructor.staticItems


        // Lists are reset only on page 0 when something was built before. The day marker is set to
        // tomorrow's day of year so that a first transaction dated today or earlier differs from
        // it and gets a header; for example, on day 100 the marker becomes 101.
        if (clear && transactionItems.isNotEmpty()) {
            transactionUiConstructor.apply {
                tomorrowDayOfYear = LocalDate.now().plusDays(1).dayOfYear
                items.clear()
                pendingItems.clear()
                staticItems.clear()
                currentIndex = 0
            }
        }
        // pendingItems keeps raw entities across pages; a transaction click looks up its index
        // here.
        pendingTransactionItems.addAll(transactions)
        // Day statistics accumulate across pages, so a header on a later page can still find its
        // day's sum.
        statistics?.let { pendingStatisticsItems.addAll(statistics) }

        // summaryItems holds only this page, while currentIndex is a running count of transactions
        // over all pages since the last reset.
        transactionUiConstructor.apply {
            summaryItems = transactions
            currentIndex += transactions.size

            // The marker persists between pages, so a day split across two pages gets only one
            // header. For example, days 100, 100, 99 give header, item, item, header, item.
            transactions.forEach { item ->
                val itemDate = item.date
                val itemDateYear = itemDate.dayOfYear

                // Add date
                // Добавление строки с датой
                if (itemDateYear != tomorrowDayOfYear) {
                    tomorrowDayOfYear = itemDateYear
                    val date = resourceProvider.formatDate(itemDate)

                    // Takes the first statistic for that calendar date. Without one, the header is
                    // built with a null sum.
                    val dayStatistic = pendingStatisticsItems.firstOrNull { it.day == itemDate.toLocalDate() }
                    val sum = dayStatistic?.sum
                    items.add(TransactionHistoryModel.Item.ItemDateModel(date, sum, balanceHidden))
                }

                // add transaction
                // Добавление строки с транзакцией
                items.add(itemMapper.map(item, config, balanceHidden))
            }

            // On page 0 this is always false, because an empty first page returned earlier. Only a
            // later empty page sets it.
            pinned = transactions.isEmpty()
        }

        // Page 0 always posts an empty-state update. Later pages post one only when
        // isCurrentPinned holds.
        if (page == INITIAL_PAGE) {
            val showEmptyState = !transactionUiConstructor.isCurrentPinned
            executeInScope { updateTransactionListState(TransactionListState.TransactionListUiState.UpdateEmptyState(showEmptyState)) }
        } else if (transactionUiConstructor.isCurrentPinned) {
            executeInScope { updateTransactionListState(TransactionListState.TransactionListUiState.UpdateEmptyState(false)) }
        }

        // For common history with the default period, a first page whose first transaction falls
        // outside the current month and year gets a message at index 0. transactionItems is the
        // builder's items list itself.
        if (transactionListConfig is TransactionListConfig.CommonHistory && page == INITIAL_PAGE && filterEntity.period.isDefault()) {
            val firstTransactionDate = history.list.firstOrNull()?.date
            if (firstTransactionDate != null) {
                val now = LocalDate.now()
                if (firstTransactionDate.year != now.year || firstTransactionDate.month != now.month) {
                    // add message
                    // Добавление строки, что в текущем месяце нет транзакций
                    val transactionMessage = resourceManager.getString(StringIds.transactionhistory_v3_no_item_in_current_month_message)
                    // A page-0 reload with the lists not cleared would otherwise stack a second
                    // message on top of the old one.
                    if (transactionItems.firstOrNull() is TransactionHistoryModel.Item.ItemInfoMessageModel) {
                        transactionItems.removeAt(0)
                    }
                    transactionItems.add(0, TransactionHistoryModel.Item.ItemInfoMessageModel(transactionMessage))
                }
            }
        }

        // Only the first call counts, and it flips the flag first, so a failed count is not
        // retried on the next load.
        val countTransaction =
            if (firstLoad) {
                firstLoad = false
                transactionHistoryInteractor.countTransactions(transactionListConfig)
            } else {
                0
            }

        // Добавляем баннер на нужное нам место, если записали данные о баннере в переменную
        banner?.let {
            transactionUiConstructor.insertBanner(
                banner = it,
                bannerDisplayPointEntity = requireNotNull(TransactionHistoryUtils.bannerPointFor(transactionListConfig))
            )
        }

        // если запрашивается кастомный период, то добавляем кнопку
        val itemTransactionModels =
            if (TransactionHistoryUtils.hasCustomPeriod(transactionListConfig, filterEntity.period)) {
                transactionUiConstructor.buildActionButton(resourceManager.getString(StringIds.transactionhistory_v3_last_item_previous_month))
            } else if (transactionListConfig is TransactionListConfig.Account || transactionListConfig is TransactionListConfig.Card) {
                transactionUiConstructor.buildActionButton(resourceManager.getString(StringIds.transactionhistory_v3_last_item_change_period))
            } else {
                transactionUiConstructor.items
            }


        // постим эвент в живу с новыми данными
        executeInScope {
            updateTransactionListState(
                TransactionListState.TransactionListUiState.UpdateItemsState(
                    countTransaction = countTransaction,
                    items = itemTransactionModels
                )
            )
        }
    }

    /**
     * Does nothing when the config has no banner point. The result of getElbeVel is not used here.
     */
    fun loadBanner() {
        TransactionHistoryUtils.bannerPointFor(transactionListConfig)?.let { point ->
            launchCoroutine(coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }) {
                bannerActions.getElbeVel(point)
            }
        }
    }

    fun loadAdditionalData() {
        launchCoroutine(coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }) {
            transactionOptionsInteractor.getOptions()
        }
    }

    /**
     * Each branch either starts coroutines or calls routers. No branch waits for a result before
     * perform returns.
     */
    override fun perform(viewEvent: TransactionListEvent) {
        when (viewEvent) {
            is TransactionListEvent.TransactionClickEvent -> {
                // List.indexOf returns -1 when the entity is not among the loaded raw items.
                // hasFilter is true as soon as either period date is set.
                val position = transactionUiConstructor.pendingItems.indexOf(viewEvent.model.transactionEntity)
                router.openElbeVel(
                    position = position,
                    hasFilter = filterEntity.period.startDate != null || filterEntity.period.endDate != null,
                    transaction = viewEvent.model.transactionEntity,
                    config = transactionListConfig,
                    banner = pendingBanner,
                ) {
                    // The click is logged from the router's callback, not before opening.
                    launchCoroutine {
                        amplitudeAnalytics.logTransactionClick()
                    }
                }
            }
            is TransactionListEvent.ItemRefreshEvent -> {
                // Same as the next-page branch of loadTransactions: it cancels refreshJob and
                // loads the page after lastPosition.
                refreshJob?.cancel()

                refreshJob = launchIOCoroutine(
                    coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
                        crashlytics.logThrowable(throwable)
                    }
                ) {
                    loadPage(transactionUiConstructor.lastPosition + 1, showLoader = false, refresh = false)
                }
            }
            is TransactionListEvent.LoadPageEvent -> {
                // Any page other than 0 makes loadTransactions take its next-page branch, which
                // computes the same number again.
                loadTransactions(
                    page = transactionUiConstructor.lastPosition + 1,
                    showLoader = false,
                    refresh = false
                )
            }
            is TransactionListEvent.RefreshEvent -> {
                loadTransactions(
                    page = INITIAL_PAGE,
                    showLoader = false,
                    refresh = false
                )
            }
            is TransactionListEvent.SwipeRefreshEvent -> {
                // While the content state reports isRefreshing, further swipes are ignored, so
                // overlapping swipe reloads are not started.
                val isRefreshing = (stateData as TransactionListState).screenState is TransactionListState.ScreenState.ContentScreenState &&
                    ((stateData as TransactionListState).screenState as TransactionListState.ScreenState.ContentScreenState).isRefreshing

                if (!isRefreshing) {
                    loadTransactions(
                        page = INITIAL_PAGE,
                        showLoader = true,
                        refresh = false
                    )

                    loadBanner()
                    loadAdditionalData()
                    amplitudeAnalytics.logTabSelected(transactionListConfig, "updated_by_swipe")

                    // The period filter is logged unless the period equals PeriodEntity(7, null,
                    // null) or uses custom dates.
                    if (filterEntity.period != PeriodEntity(7, null, null) && !filterEntity.period.customDates) {
                        amplitudeAnalytics.logPeriodAndTypeFilter(
                            period = filterEntity.period,
                            currentOperationTypeFilter = filterEntity.operationTypeFilter,
                            isSuccess = true
                        )
                    }
                }
            }
            is TransactionListEvent.ChooseAnotherPeriodEvent -> {
                launchCoroutine {
                    transactionFilterInteractor.chooseAnotherPeriod()
                }
            }
            is TransactionListEvent.EmptyChooseAnotherPeriodEvent -> {
                launchCoroutine {
                    transactionFilterInteractor.chooseAnotherEmptyPeriod()
                }
            }
            is TransactionListEvent.BannerViewEvent -> {
                // A local copy gives a stable non-null value, because banner is a var that the
                // banner flow can replace.
                val bannerDto = banner
                if (bannerDto != null && !bannerViewed) {
                    bannerViewed = true
                    bannerActions.onBannerClick(
                        bannerDto, requireNotNull(TransactionHistoryUtils.bannerPointFor(transactionListConfig))
                    )
                }
            }

            TransactionListEvent.BannerClickEvent -> {
                // The banner only gates the switch and is not passed to the router.
                banner?.let {
                    launchCoroutine(coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }) {
                        router.switchToPayments()
                    }
                }
            }
            TransactionListEvent.BannerCloseEvent -> {
                banner?.let {
                    launchCoroutine(coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }) {
                        transactionBannersInteractor.closeBanner(it)
                    }
                }
            }
            is TransactionListEvent.ListScrolledEvent -> {

                // Negative positions return from perform, so neither the scroll tracking nor the
                // month sync runs.
                if (viewEvent.firstVisiblePosition < 0 || viewEvent.lastVisiblePosition < 0) {
                    return
                }

                if ((stateData as TransactionListState).screenState is TransactionListState.ScreenState.ContentScreenState) {
                    // Acts only when the first visible position changes. A move to a higher
                    // position triggers filterRefresh for CommonHistory and EvriDex; the first
                    // event after -1 only records the position.
                    if (viewEvent.firstVisiblePosition != lastFirstVisiblePosition) {
                        if (lastFirstVisiblePosition != -1 && lastFirstVisiblePosition < viewEvent.firstVisiblePosition) {
                            if (transactionListConfig is TransactionListConfig.CommonHistory || transactionListConfig is TransactionListConfig.EvriDex) {
                                launchCoroutine {
                                    transactionFilterInteractor.filterRefresh()
                                }
                            }
                        }

                        lastFirstVisiblePosition = viewEvent.firstVisiblePosition

                        // Each new first visible position is reported to the history interactor
                        // for this config.
                        transactionHistoryInteractor.updateConfig(transactionListConfig, viewEvent.firstVisiblePosition)
                    }
                }

                if ((stateData as TransactionListState).screenState is TransactionListState.ScreenState.ContentScreenState) {
                    val visiblePosition = viewEvent.firstVisiblePosition

                    // Syncs the filter's date to the month in view. It searches from the first
                    // visible item downwards for a transaction or the info message.
                    if (transactionListConfig is TransactionListConfig.CommonHistory && filterEntity.period.isDefault()) {
                        transactionUiConstructor
                            .items
                            .toList()
                            .let { transactions ->
                                val correctPosition = visiblePosition
                                    .coerceAtMost(transactions.size - 1)
                                    .coerceAtLeast(0)

                                // Получаем первую транзакцию с нижней границы списка
                                // Для определния действительного текущего месяца
                                transactions.subList(correctPosition, transactions.size)
                                    .firstOrNull { it is TransactionHistoryModel.Item.ItemTransactionModel || it is TransactionHistoryModel.Item.ItemInfoMessageModel }
                                    .let {
                                        // The info message means the current month has no
                                        // transactions, so today's date is used; a transaction
                                        // gives its own date; anything else gives null and skips
                                        // changeDate.
                                        when (it) {
                                            // Если транзакций нет в текущем месяце, выбираем текущий месяц
                                            is TransactionHistoryModel.Item.ItemInfoMessageModel -> LocalDate.now()
                                            is TransactionHistoryModel.Item.ItemTransactionModel -> it.transactionEntity.date.toLocalDate()
                                            else -> null
                                        }
                                    }
                                    ?.let {
                                        launchCoroutine(
                                            coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
                                        ) {
                                            transactionFilterInteractor.changeDate(it)
                                        }
                                    }
                            }
                    }
                }
            }
            // The chosen filter is logged with "top_up", and the two private handlers below are
            // passed to the router as the sheet's actions.
            TransactionListEvent.NtbTopUpClickEvent -> {
                amplitudeAnalytics.logOperationTypeFilter(filterEntity.operationTypeFilter, "top_up")
                router.showTopUpOptions(
                    this::onNtbTopUpMe2MeClick,
                    this::onNtbTopUpCard2CardClick
                )
            }
            TransactionListEvent.NtbTopUpMobileClickEvent -> {
                amplitudeAnalytics.logOperationTypeFilter(filterEntity.operationTypeFilter, "mobile")
                router.openMobileTopUp()
            }
            TransactionListEvent.ShowCashbackPartnerEvent -> {
                router.openCashbackPartner()
            }
            is TransactionListEvent.TransactionGoodsServicesStatementClickEvent -> {
                // Logs "DOCUMENT" with the raw operation subtype before opening the category
                // screen.
                amplitudeAnalytics.logError("DOCUMENT", viewEvent.model.transactionEntity.operationSubtypeRaw)
                detailsActionRouter.openTransactionCategory(transaction = viewEvent.model.transactionEntity)
            }
            is TransactionListEvent.TransactionReceiptClickEvent -> {
                amplitudeAnalytics.logError("DOCUMENT", viewEvent.model.transactionEntity.operationSubtypeRaw)
                detailsActionRouter.openTransactionMenuWithDefaults(
                    transaction = viewEvent.model.transactionEntity,
                    config = transactionListConfig
                )
            }
            is TransactionListEvent.TransactionRepeatClickEvent -> {
                // A failed repeat is logged by the handler instead of crashing the scope.
                launchCoroutine(
                    coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
                        crashlytics.logThrowable(throwable)
                    }
                ) {
                    detailsActionRouter.repeatTransaction(viewEvent.model.transactionEntity)
                }
            }
        }
    }

    private fun onNtbTopUpMe2MeClick() {
        router.openMe2MeTopUp()
    }

    private fun onNtbTopUpCard2CardClick() {
        router.openCard2CardTopUp()
    }

    // Applies the state change on the main dispatcher
    private suspend fun executeInScope(action: TransactionListState.() -> TransactionListState) {
        // The action receives the current state and returns its replacement. Both the read and the
        // write run on the main dispatcher, so the action sees the state as it is when it runs.
        withContext(viewModelConfig.dispatcherProvider.main) {
            updateState((stateData as TransactionListState).action())
        }
    }

    /**
     * When the config has a banner point, it is reported through onBannerShown before the base
     * class clears.
     */
    override fun onCleared() {
        TransactionHistoryUtils.bannerPointFor(transactionListConfig)?.let {
            bannerActions.onBannerShown(it)
        }
        super.onCleared()
    }

    private companion object {
        /**
         * Page 0 is the only value that resets the builder's lists, posts the empty-state update
         * and can add the month message.
         */
        const val INITIAL_PAGE = 0
    }
}
