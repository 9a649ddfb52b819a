/*
 * Drives a quotes list screen: it loads screen settings and an initial list type, then fetches
 * securities for that type and keeps the result in one QuotesState that the UI observes. View
 * events come in through perform, which either navigates, sends analytics, or changes the settings
 * and starts a new load. Loads go through switchType and loadSecurities, which cancel the previous
 * loadJob and collect the repository flow into handleFirstPageResult. That method routes each
 * emission by the current SecurityState, so paging results end up in handleNextPageResult. Most
 * handlers do nothing unless the state is SettingsLoaded, so launchBuyScreen must succeed before
 * lists, sorting or paging work.
 */
package app.chart.state

import app.dalrarel.adapter.QuotesListMapper
import app.dalrarel.items.FavoritesModel
import app.dalrarel.items.QuoteTextSource
import app.dalrarel.items.SecuritiesFiltersAndSortsItem
import app.result2.ChartDataState
import app.result2.ChartLoadedState
import app.result2.Failure
import app.result2.InfoLoading
import app.result2.Result2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import ru.telvoro.elrarix.domain.entity.BrokerSeamlessAuthScreen
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.elrarix.ui.model.QuoteDetailsParams
import ru.telvoro.dalrarel.ConfigActions
import ru.telvoro.dalrarel.TorraVanActions
import ru.telvoro.dalrarel.data.repo.QuotesRepository
import ru.telvoro.dalrarel.domain.entity.SecurityRequestEntity
import ru.telvoro.dalrarel.domain.entity.security.QuotesResponseWithMessagesV2
import ru.telvoro.dalrarel.infrastructure.analytic.broker.amplitude.DalraRelAmplitudeAnalytics
import ru.telvoro.dalrarel.infrastructure.preferences.BrokerOTCTooltipPreferences
import ru.telvoro.dalrarel.infrastructure.preferences.DalraRelFilterStateInMemoryCache
import ru.telvoro.dalrarel.presentation.model.list.QuotesEvent
import ru.telvoro.dalrarel.presentation.model.list.QuotesState
import ru.telvoro.dalrarel.presentation.model.list.SecurityState
import ru.telvoro.dalrarel.presentation.model.list.Setting
import ru.telvoro.dalrarel.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.uiext.TextHelpers

/**
 * Starts in SettingsLoading and only reaches SettingsLoaded through launchBuyScreen; every list
 * operation assumes that loaded state and reads or replaces it through stateData and updateState.
 */
class QuotesViewModel(
    internal val resourceManager: ResourceManager,
    internal val quotesModelsFactory: QuotesListMapper,
    internal val filterStateCache: DalraRelFilterStateInMemoryCache,
    private val torraVanActions: TorraVanActions,
    private val repository: QuotesRepository,
    private val configActions: ConfigActions,
    private val amplitudeAnalytics: DalraRelAmplitudeAnalytics,
    internal val router: Router,
    private val otcTooltipPreferences: BrokerOTCTooltipPreferences,
) : BaseViewModel<QuotesState, QuotesEvent>(QuotesState.SettingsLoading) {

    /**
     * The single active securities collection; it is cancelled before each new load so an older
     * flow cannot overwrite the state for a newer type or sort.
     */
    private var loadJob: Job? = null
    /**
     * Analytics source sent with screen tracking; set by launchBuyScreen, defaulted to "menu" on
     * ScreenShow and cleared on ScreenHidden.
     */
    private var source: String? = null

    /**
     * Parameters of the last launchBuyScreen call, kept so RetryClick after a settings error can
     * repeat the same launch.
     */
    private var buyParams: SyviMexTabScreen.BuyParams? = null


    /**
     * Moves paging forward by raising the page of the active security type and keeping the current
     * list visible while the larger request runs.
     */
    private fun appendNextPage(securities: QuotesResponseWithMessagesV2) {
        val state = (stateData as? QuotesState.SettingsLoaded) ?: return
        when (val type = state.type) {
            is QuoteTextSource.Security -> {
                // Only the entry of the selected type changes; other types keep their page, so
                // switching back to them does not reuse this page count.
                val newSettings = state.settings.mapValues { (source, setting) ->
                    if (source == type.type) {
                        setting.copy(page = setting.page + 1)
                    } else {
                        setting
                    }
                }
                // NextPage.Loading carries the current response so the UI can keep showing it;
                // handleFirstPageResult later sees NextPage and routes the result as a next page.
                updateState(state.copy(
                    settings = newSettings,
                    securities = SecurityState.Paging.NextPage.Loading(securities)
                ))
                // loadSecurities reads the state just written, so this call must come after
                // updateState or it would send the old page.
                loadSecurities()
            }
            is QuoteTextSource.Favorites -> {
            }
        }
    }

    /**
     * Builds the request from the stored setting of the active type and collects the repository
     * flow, replacing any running load.
     */
    internal fun loadSecurities(filterNullType: SecurityType? = null) {
        val state = (stateData as? QuotesState.SettingsLoaded) ?: return
        when (val type = state.type) {
            is QuoteTextSource.Security -> {
                // Without a setting for the selected type nothing is requested and the state stays
                // as it was.
                val setting = state.settings[type.type] ?: return
                // A security type requests only its own entry, with its filter, sort and
                // accumulated item count.
                val settings = mapOf(
                    type.type to SecurityRequestEntity(
                        onlyMatchingFilters = setting.filter?.id,
                        // the first page holds 20 items, every further page adds 10 more
                        page = (setting.page - 1) * 10 + 20,
                        sortDirection = setting.sort?.second,
                        sortId = setting.sort?.first?.id,
                    )
                )

                loadJob?.cancel()
                // The first lambda wraps its argument in Failure and passes it to the same handler
                // as normal responses, so a failed load ends in an Error state like a failed
                // result.
                loadJob = launchCoroutine({ handleFirstPageResult(Failure(it)) }) {
                    // collectLatest means each new emission from the repository flow is handled in
                    // turn, and all of them go through handleFirstPageResult.
                    repository.getQuotesV2(settings).collectLatest { response ->
                        handleFirstPageResult(response)
                    }
                }
            }
            is QuoteTextSource.Favorites -> {
                // Favorites request every type in the settings map at once, with sort only and no
                // filter or page.
                val modifiedSettings = state.settings.toRequestEntities()
                loadJob?.cancel()
                loadJob = launchCoroutine({ handleFirstPageResult(Failure(it)) }) {
                    repository.getQuotesV2(modifiedSettings).collectLatest { response ->
                        handleFirstPageResult(response)
                    }
                }
            }
        }
    }

    /**
     * Single entry point for view events; most branches return early unless the settings have
     * loaded.
     */
    override fun perform(viewEvent: QuotesEvent) {
        when (viewEvent) {
            is QuotesEvent.FilterClick -> {
                val type = viewEvent.type
                val currentState = (stateData as? QuotesState.SettingsLoaded) ?: return
                // A type with no stored setting opens the filter screen with Setting.empty.
                val setting = currentState.settings[type] ?: Setting.empty
                // Runs in a coroutine because the cached settings are read there before the filter
                // screen opens.
                launchCoroutine {
                    router.openFilters(
                        type = type,
                        setting = setting,
                        stringsMap = filterStateCache.getSettings(resourceManager),
                    )
                }
            }

            is QuotesEvent.SortingClick -> {
                val type = viewEvent.type
                if (stateData !is QuotesState.SettingsLoaded) {
                    return
                }
                router.openSecurityList(type)
            }

            is QuotesEvent.SortingSelected -> {
                val type = viewEvent.type
                val sort = viewEvent.sort
                val currentState = (stateData as? QuotesState.SettingsLoaded) ?: return
                // Updates and saves the sort only for the selected type, so the cache keeps the
                // new sort for later loads.
                val settings = currentState.settings.mapValues { (source, setting) ->
                    if (source == type) {
                        val newSetting = setting.copy(sort = sort)
                        filterStateCache.saveSetting(type, newSetting)
                        newSetting
                    } else {
                        setting
                    }
                }
                // Sets FirstPage.Loading so the coming response is handled as a first page, and
                // rebuilds the sort/filter model from the new settings.
                val newState = currentState.copy(
                    settings = settings,
                    securities = SecurityState.Paging.FirstPage.Loading,
                    sortAndFilterModel = quotesModelsFactory.createFilterState(settings, currentState.type),
                )

                updateState(newState)
                loadSecurities()
            }

            is QuotesEvent.TypeSelected -> {
                val type = viewEvent.type
                val currentState = (stateData as? QuotesState.SettingsLoaded) ?: return
                // Only the sort/filter model changes here; the type and list are switched later by
                // switchType.
                val newState = currentState.copy(
                    sortAndFilterModel = quotesModelsFactory.createFilterState(currentState.settings, type),
                )

                updateState(newState)

                // Tracks the state captured before this event, so analytics reports the model that
                // was shown before the type change.
                trackScreen(currentState)

                // Only the StrategyIIA security type triggers the reload and the buy click event.
                if (type is QuoteTextSource.Security && type.type == SecurityType.StrategyIIA) {
                    torraVanActions.reload()
                    amplitudeAnalytics.trackBuyClick()
                }
                switchType(type)
            }

            QuotesEvent.NeedLoadMore -> {
                val state = (stateData as? QuotesState.SettingsLoaded) ?: return
                // More is requested only from a loaded first or next page; loading, error, empty
                // and AllLoaded states ignore the event, which prevents duplicate or extra
                // requests.
                when (val securitiesState = state.securities) {
                    is SecurityState.Paging.FirstPage.Loaded -> {
                        appendNextPage(securitiesState.securities)
                    }
                    is SecurityState.Paging.NextPage.Loaded -> {
                        appendNextPage(securitiesState.securities)
                    }

                    else -> {
                        // do nothing
                    }
                }
            }

            QuotesEvent.ScreenHidden -> {
                source = null
            }
            QuotesEvent.ScreenShow -> {
                // A source set by OpenScreen survives until the screen is hidden; otherwise
                // screens shown without it are tracked with "menu".
                if (source == null) {
                    source = "menu"
                }
                trackScreen(stateData)
            }
            QuotesEvent.RetryClick -> {
                // Retry depends on the state: after a settings error it repeats the whole launch
                // with the stored source and params, after loaded settings it reloads only the
                // securities.
                when (stateData) {
                    QuotesState.SettingsError -> {
                        launchBuyScreen(
                            source = source,
                            params = buyParams,
                        )
                    }
                    is QuotesState.SettingsLoaded -> {
                        loadSecurities()
                    }
                    QuotesState.SettingsLoading -> {
                        // do nothing
                    }
                }
            }
            QuotesEvent.Refresh -> {
                val state = (stateData as? QuotesState.SettingsLoaded) ?: return
                // Refresh reloads the current type from its first page by going through
                // switchType.
                switchType(state.type)
            }
            is QuotesEvent.ShowDetails -> {
                val sourceType = QuoteDetailsParams.SourceType.MainView
                val params = QuoteDetailsParams(
                    quotesId = viewEvent.security.securityId,
                    title = viewEvent.security.shortName,
                    subTitle = TextHelpers.orEmpty(viewEvent.security.subName),
                    icon = viewEvent.security.isin,
                    sourceType = sourceType,
                    securityType = viewEvent.security.type
                )

                // Only Uif securities send a button click event, using the short name or an empty
                // string.
                if (viewEvent.security.type == SecurityType.Uif) {
                    amplitudeAnalytics.trackButtonClick(TextHelpers.orEmpty(viewEvent.security.shortName))
                }
                router.openQuoteDetails(quoteDetailsParams = params)
            }
            is QuotesEvent.SearchClick -> {
                amplitudeAnalytics.trackTooltipShown()
                router.openSharedTransition(viewEvent.sharedView, viewEvent.hint)
            }
            QuotesEvent.ClickScreener -> {
                amplitudeAnalytics.trackScreenClosed()
                router.openAuth(BrokerSeamlessAuthScreen.BOND_SCREENER)
            }
            is QuotesEvent.OpenScreen -> {
                launchBuyScreen(
                    source = viewEvent.source,
                    params = viewEvent.params,
                )
            }

            is QuotesEvent.ShowUifDetails -> {
                val sourceType = QuoteDetailsParams.SourceType.MainView
                val title = viewEvent.entity.title
                // The id is built from the entity id under the "UIF" type, because this entity
                // carries no SecurityId.
                val params = QuoteDetailsParams(
                    quotesId = SecurityId(
                        type = "UIF",
                        isin = viewEvent.entity.id
                    ),
                    title = title,
                    subTitle = TextHelpers.orEmpty(viewEvent.entity.issuer),
                    sourceType = sourceType,
                    securityType = SecurityType.Uif,
                )
                amplitudeAnalytics.trackButtonClick(TextHelpers.orEmpty(title))
                router.openQuoteDetails(quoteDetailsParams = params)
            }

            is QuotesEvent.ShowStrategyTmDetails -> {
                val sourceType = QuoteDetailsParams.SourceType.MainView
                // Same detail screen as other securities, with an id under the "StrategyTm" type
                // built from the entity id.
                router.openQuoteDetails(quoteDetailsParams = QuoteDetailsParams(
                    quotesId = SecurityId(
                        type = "StrategyTm",
                        isin = viewEvent.entity.id
                    ),
                    title = viewEvent.entity.title,
                    subTitle = TextHelpers.orEmpty(viewEvent.entity.issuer),
                    sourceType = sourceType,
                    securityType = SecurityType.StrategyTm,
                ))
            }
            QuotesEvent.CloseOTCTooltip -> {
                // The tooltip is recorded as shown even when the settings are not loaded; the
                // visible flag is only cleared when the current model is a securities filter
                // model.
                otcTooltipPreferences.markTooltipShown()

                (stateData as? QuotesState.SettingsLoaded)
                    ?.takeIf { it.sortAndFilterModel is SecuritiesFiltersAndSortsItem }
                    ?.let { state ->
                        updateState(
                            state.copy(
                                sortAndFilterModel = (state.sortAndFilterModel as SecuritiesFiltersAndSortsItem).copy(
                                    isTooltipVisible = false
                                )
                            )
                        )
                    }
            }
        }
    }

    /**
     * Loads settings and the initial type, then starts the first securities load; failures in that
     * coroutine set SettingsError.
     */
    private fun launchBuyScreen(source: String?, params: SyviMexTabScreen.BuyParams?) {
        // Stored before loading so RetryClick can repeat the call with the same source and params
        // after an error.
        this.source = source
        buyParams = params
        updateState(QuotesState.SettingsLoading)
        launchCoroutine({ updateState(QuotesState.SettingsError) }) {
            val settings = filterStateCache.getSettings(resourceManager)
            val type = repository.getInitialType(params)
            updateState(
                QuotesState.SettingsLoaded(
                    type = type,
                    settings = settings,
                    securities = SecurityState.Paging.FirstPage.Loading,
                    sortAndFilterModel = quotesModelsFactory.createFilterState(settings, type),
                )
            )
            // Must run after SettingsLoaded is set, because switchType returns early in any other
            // state.
            switchType(type)
        }
    }

    /**
     * Makes the given type the active one, resets the list to FirstPage.Loading and starts a fresh
     * load for it.
     */
    private fun switchType(type: QuoteTextSource) {
        val currentState = (stateData as? QuotesState.SettingsLoaded) ?: return

        when (type) {
            is QuoteTextSource.Favorites -> {
                // Favorites build their request from all settings here instead of through
                // loadSecurities.
                val modifiedSettings = currentState.settings.toRequestEntities()
                val newState = currentState.copy(
                    type = type,
                    securities = SecurityState.Paging.FirstPage.Loading,
                )
                updateState(newState)
                loadJob?.cancel()
                loadJob = launchCoroutine({ handleFirstPageResult(Failure(it)) }) {
                    repository.getQuotesV2(modifiedSettings).collectLatest { response ->
                        handleFirstPageResult(response)
                    }
                }
            }

            is QuoteTextSource.Security -> {
                val newState = currentState.copy(
                    type = type,
                    securities = SecurityState.Paging.FirstPage.Loading,
                )
                updateState(newState)

                // loadSecurities reads the type from the state set just above, so this order is
                // required.
                loadSecurities()
            }
        }
    }

    /**
     * Sends the current sort model and filter id; for a state that is not loaded both values are
     * null and only the source is sent.
     */
    internal fun trackScreen(currentState: QuotesState) {
        val sort = (currentState as? QuotesState.SettingsLoaded)?.let { state ->
            when (val filter = state.sortAndFilterModel) {
                is FavoritesModel -> "favorites"
                is SecuritiesFiltersAndSortsItem -> filter.type.name
            }
        }
        val filter = (currentState as? QuotesState.SettingsLoaded)?.let { state ->
            (state.sortAndFilterModel as? SecuritiesFiltersAndSortsItem)?.filter?.id
        }
        amplitudeAnalytics.trackFilterChanged(
            sort = sort,
            filter = filter,
            source = source,
        )
    }

    /**
     * Applies a result that belongs to an already shown list; on failure or loading the previous
     * response stays attached so the shown items remain.
     */
    private fun handleNextPageResult(
        result: Result2,
        prevResponse: QuotesResponseWithMessagesV2
    ) {
        val currentState = (stateData as? QuotesState.SettingsLoaded) ?: return
        val newState = when (result) {
            is ChartLoadedState -> {
                val data = result.data as QuotesResponseWithMessagesV2
                // More pages exist while the summed item counts are below the summed totals: sizes
                // 20 with total 35 give NextPage.Loaded, while 35 of 35 gives AllLoaded.
                val hasMore = data.response.values.sumOf { it.size } <
                    data.response.values.sumOf { it.total.toInt() }
                if (hasMore) {
                    currentState.copy(securities = SecurityState.Paging.NextPage.Loaded(data))
                } else {
                    currentState.copy(securities = SecurityState.Paging.AllLoaded(data))
                }
            }
            is Failure -> {
                currentState.copy(securities = SecurityState.Paging.NextPage.Error(prevResponse))
            }
            InfoLoading,
            ChartDataState -> currentState.copy(securities = SecurityState.Paging.NextPage.Loading(prevResponse))
        }
        updateState(newState)
    }

    /**
     * Picks the handling by the current securities state, not by the request that produced the
     * result, so any emission is shaped to match what the UI shows now.
     */
    internal fun handleFirstPageResult(
        result: Result2,
    ) {
        val currentState = (stateData as? QuotesState.SettingsLoaded) ?: return
        when (val securities = currentState.securities) {
            is SecurityState.All -> {
                when (result) {
                    is ChartLoadedState -> {
                        val data = result.data as QuotesResponseWithMessagesV2
                        // Non-paging lists only distinguish an empty response map from a loaded
                        // one, with no page count.
                        val newState = currentState.copy(securities = if (data.response.isEmpty()) {
                            SecurityState.All.Empty
                        } else {
                            SecurityState.All.Loaded(data)
                        })
                        updateState(newState)
                    }
                    is Failure -> {
                        updateState(
                            currentState.copy(securities = SecurityState.All.Error)
                        )
                    }
                    InfoLoading,
                    ChartDataState -> {
                        updateState(
                            currentState.copy(securities = SecurityState.All.Loading)
                        )
                    }
                }
            }
            is SecurityState.Paging -> {
                when (securities) {
                    is SecurityState.Paging.AllLoaded -> handleNextPageResult(result, securities.securities)
                    is SecurityState.Paging.FirstPage -> {
                        when (result) {
                            is ChartLoadedState -> {
                                val data = result.data as QuotesResponseWithMessagesV2
                                val hasMore = data.response.values.sumOf { it.size } <
                                    data.response.values.sumOf { it.total.toInt() }
                                // An empty response map wins over the count check; otherwise the
                                // size and total sums decide between a first page with more to
                                // load and a finished list.
                                val newState = when {
                                    data.response.isEmpty() -> currentState.copy(securities = SecurityState.Paging.FirstPage.Empty)
                                    hasMore -> currentState.copy(securities = SecurityState.Paging.FirstPage.Loaded(data))
                                    else -> currentState.copy(securities = SecurityState.Paging.AllLoaded(data))
                                }
                                updateState(newState)
                            }
                            is Failure -> {
                                updateState(
                                    currentState.copy(securities = SecurityState.Paging.FirstPage.Error)
                                )
                            }
                            InfoLoading,
                            ChartDataState -> {
                                updateState(
                                    currentState.copy(securities = SecurityState.Paging.FirstPage.Loading)
                                )
                            }
                        }
                    }
                    is SecurityState.Paging.NextPage -> handleNextPageResult(result, securities.securities)
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_PAGE = 0
        /**
         * Builds a request for every type in the settings with page null and the stored sort;
         * filters are not included.
         */
        private fun Map<SecurityType, Setting>.toRequestEntities(): Map<SecurityType, SecurityRequestEntity> {
            return map { (type, setting) ->
                val sort = setting.sort
                type to SecurityRequestEntity(
                    page = null,
                    sortId = sort?.first?.id,
                    sortDirection = sort?.second,
                )
            }.toMap()
        }
    }

}
