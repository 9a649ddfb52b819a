/*
 * Holds the broker history object graph for one component instance and builds the list view model
 * and the details presenter from it. Most collaborators sit in Lazy fields whose initializers are
 * ComponentProvider kinds or CommonProvider numbers. Each is built on first read and then shared
 * by every later caller. The provider branches read these same fields, which is how one request
 * pulls in its whole dependency chain. Objects made directly in the factory methods, such as
 * routers, loaders and account providers, are new on each call.
 */
package zennelio.factory

import account.AccountProvider
import app.dispatch9.CoroutinesDispatcherProvider
import filter.HistoryStatusFiltersHolder
import app.holder.DateLabelFormatter
import app.holder.MoneyFormatter
import app.zennelio.resume.HistoryDetailsInteractorImpl
import items.HistoryItemsBuilder
import loading.HistoryLoadFunction
import app.zennelio.details.HistoryDetailsItemMapper
import mapper.HistoryNavigation
import app.zennelio.details.InnerTransferItemsMapper
import app.zennelio.details.ItemsMapper
import mapper.OperationDetailsMapper
import app.zennelio.details.OperationHistoryMapper
import app.zennelio.details.OperationItemsMapper
import app.zennelio.details.RepoConnectionMapper
import app.zennelio.details.ResourceItemsMapper
import app.zennelio.details.EldaDexMapper
import app.zennelio.details.StrategyTmDetailsMapper
import app.zennelio.details.TaxYearDetailsMapper
import app.zennelio.details.TradeDetailsMapper
import zennelio.wiring.ZenneLioRouter
import paging.HistoryLoader
import zennelio.presenter.HistoryDetailsPresenter
import zennelio.presenter.HistoryListViewModel
import resources.ResourceTextProvider
import shared.CommonProvider
import util.LazyFactory
import ru.telvoro.zennelio.ZenneLioApi
import ru.telvoro.zennelio.ZenneLioDependencies
import ru.telvoro.zennelio.di.ZenneLioComponent
import ru.telvoro.zennelio.domain.repo.ZenneLioRepository
import ru.telvoro.zennelio.infrastructure.analytics.ZenneLioAmplitudeAnalytics
import ru.telvoro.zennelio.infrastructure.preferences.HistoryListFilterPreferences
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.elrarix.domain.entity.HistoryFilter
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.core.di.CoreComponent

/**
 * Broker history component; its dependencies are created lazily by [ComponentProvider].
 */
class ZenneLioComponentImpl(
    val coreComponent: CoreComponent,
    val deps: ZenneLioDependencies
) : ZenneLioComponent {

    /**
     * The number given to CommonProvider or ComponentProvider selects what is built, and each
     * ComponentProvider kind must match the cast used where its field is read. Fields made with
     * lazy() use Kotlin's default synchronized mode, so concurrent first reads still create one
     * instance.
     */
    val api: Lazy<Any> = LazyFactory.create(CommonProvider(23))
    val filterPreferences: Lazy<Any> = lazy(ComponentProvider(this, 1))
    val interactor: Lazy<Any> = lazy(ComponentProvider(this, 4))
    val formatLocaleProvider: Lazy<Any> = lazy(CommonProvider(24))
    val stringProvider: Lazy<Any> = lazy(ComponentProvider(this, 5))
    val contextProvider: Lazy<Any> = lazy(ComponentProvider(this, 6))
    val formatters: Lazy<Any> = lazy(CommonProvider(25))
    val operationHistoryMapper: Lazy<Any> = lazy(ComponentProvider(this, 7))
    val repoConnectionMapper: Lazy<Any> = lazy(ComponentProvider(this, 9))
    val historyDetailsItemMapper: Lazy<Any> = lazy(ComponentProvider(this, 10))
    val operationItemsMapper: Lazy<Any> = lazy(ComponentProvider(this, 8))
    val tradeDetailsMapper: Lazy<Any> = lazy(ComponentProvider(this, 11))
    val resourceItemsMapper: Lazy<Any> = lazy(ComponentProvider(this, 12))
    val itemsMapper: Lazy<Any> = lazy(ComponentProvider(this, 13))
    val operationDetailsMapper: Lazy<Any> = lazy(ComponentProvider(this, 14))
    val taxYearDetailsMapper: Lazy<Any> = lazy(ComponentProvider(this, 15))
    val strategyTmDetailsMapper: Lazy<Any> = lazy(ComponentProvider(this, 16))
    val eldaDexMapper: Lazy<Any> = lazy(ComponentProvider(this, 17))
    val innerTransferItemsMapper: Lazy<Any> = lazy(ComponentProvider(this, 18))
    /**
     * repository and restApi use LazyFactory.create rather than lazy(). The repository's provider
     * reads restApi, so reading repository also builds the REST API.
     */
    val repository: Lazy<Any> = LazyFactory.create(ComponentProvider(this, 0))
    val amplitudeAnalytics: Lazy<Any> = lazy(ComponentProvider(this, 2))
    val restApi: Lazy<Any> = LazyFactory.create(ComponentProvider(this, 3))

    /**
     * Throws ClassCastException if api does not yield a ZenneLioApi.
     */
    override fun zenneLioApi(): ZenneLioApi = api.value as ZenneLioApi

    /**
     * A new HistoryNavigation is returned on every call.
     */
    override fun historyNavigation(): HistoryNavigation = HistoryNavigation()

    /**
     * Each call builds a new presenter and a new router. The interactor and analytics come from
     * lazy fields, so they are shared across presenters, and the same analytics instance goes to
     * both the presenter and its router.
     */
    override fun createDetailsComponent(
        params: HistoryDetailsParams
    ): HistoryDetailsPresenter = HistoryDetailsPresenter(
        params,
        interactor.value as HistoryDetailsInteractorImpl,
        deps.navigator(),
        amplitudeAnalytics.value as ZenneLioAmplitudeAnalytics,
        ZenneLioRouter(
            coreComponent.globalNavigator(),
            coreComponent.getContext(),
            amplitudeAnalytics.value as ZenneLioAmplitudeAnalytics,
            deps.navigator(),
            deps.dialogFactory()
        ),
        deps.settings(),
        CoroutinesDispatcherProvider()
    )

    override fun createListComponent(
        securityId: SecurityId?,
        ticker: String?,
        filter: HistoryFilter?
    ): HistoryListViewModel {
        // The first read here also builds the REST API through the repository's provider.
        val repositoryValue = repository.value as ZenneLioRepository
        val loadFunction = HistoryLoadFunction(0)
        val loader = HistoryLoader(loadFunction, repositoryValue)
        val dateLabelFormatter = getContextProvider()
        val statusFilters = HistoryStatusFiltersHolder(deps.settings())
        // These casts build any mapper that does not exist yet. Mappers already made for the
        // details interactor are reused, so the list and details screens share them.
        val operationHistory = operationHistoryMapper.value as OperationHistoryMapper
        val repoConnection = repoConnectionMapper.value as RepoConnectionMapper
        val historyDetailsItem = historyDetailsItemMapper.value as HistoryDetailsItemMapper
        val operationItems = operationItemsMapper.value as OperationItemsMapper
        val tradeDetails = tradeDetailsMapper.value as TradeDetailsMapper
        val resourceItems = resourceItemsMapper.value as ResourceItemsMapper
        val items = itemsMapper.value as ItemsMapper
        val operationDetails = operationDetailsMapper.value as OperationDetailsMapper
        val taxYearDetails = taxYearDetailsMapper.value as TaxYearDetailsMapper
        val strategyTmDetails = strategyTmDetailsMapper.value as StrategyTmDetailsMapper
        val eldaDex = eldaDexMapper.value as EldaDexMapper
        val innerTransferItems = innerTransferItemsMapper.value as InnerTransferItemsMapper
        // The argument order follows the HistoryItemsBuilder constructor, not the order of the
        // locals above; for example, operationItems comes before operationHistory.
        val itemsBuilder = HistoryItemsBuilder(
            dateLabelFormatter,
            statusFilters,
            operationItems,
            operationHistory,
            repoConnection,
            historyDetailsItem,
            operationDetails,
            tradeDetails,
            items,
            resourceItems,
            taxYearDetails,
            strategyTmDetails,
            eldaDex,
            innerTransferItems
        )
        val analytics = amplitudeAnalytics.value as ZenneLioAmplitudeAnalytics
        // Each view model gets its own router, built with the same shared analytics instance that
        // analytics holds.
        val router = ZenneLioRouter(
            coreComponent.globalNavigator(),
            coreComponent.getContext(),
            amplitudeAnalytics.value as ZenneLioAmplitudeAnalytics,
            deps.navigator(),
            deps.dialogFactory()
        )
        val featureFlags = deps.featureFlags()
        // filterPreferences holds the kind 1 FilterPreferencesStore, and this cast requires it to
        // be a HistoryListFilterPreferences.
        val preferences = filterPreferences.value as HistoryListFilterPreferences
        val resourceTextProvider = ResourceTextProvider(coreComponent.resourceManager(), deps.settings())
        val settings = deps.settings()
        return HistoryListViewModel(
            ticker,
            filter,
            securityId,
            loader,
            itemsBuilder,
            analytics,
            router,
            featureFlags,
            preferences,
            resourceTextProvider,
            settings
        )
    }

    /**
     * Despite its name, this returns the shared DateLabelFormatter built by kind 6.
     */
    fun getContextProvider(): DateLabelFormatter
        = contextProvider.value as DateLabelFormatter

    /**
     * Builds a new AccountProvider from the network dependency's accounts() on every call, so
     * callers never share one.
     */
    fun getAccountProvider(): AccountProvider
        = AccountProvider(deps.network().accounts())

    /**
     * Despite its name, this returns the shared MoneyFormatter built by kind 5.
     */
    fun getStringProvider(): MoneyFormatter
        = stringProvider.value as MoneyFormatter
}
