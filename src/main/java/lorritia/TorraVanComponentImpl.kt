/*
 * Implements TorraVanComponent as a set of lazily read bindings plus factory methods. Each binding
 * is created by a ComponentProvider with its own index. Each factory builds a new view model or
 * presenter on every call. The factories take per-screen arguments and pull shared objects from
 * the bindings through .value, casting them to the expected type. They add the resource manager,
 * view state store and actions taken directly from coreComponent and deps. A wrong index or cast
 * fails only when that binding is read, as a ClassCastException.
 */
package lorritia

import cylafen.analytics3.StrategyTmAnalyticsImpl
import app.strategy.details2.StrategyContractChartPresenter
import app.strategy.view.StrategyContractViewModel
import contractinfo.StrategyContractInfoViewModel
import fundabout.FundAboutViewModel
import calvanor.CalvaNorFeature
import fund.details.mapping.FundInfoViewModel
import garrono.FundDetailsViewModel
import util.LazyFactory
import riskinfo.EldaDexViewModel
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.torravan.ConfigActions
import ru.telvoro.torravan.GoalsActions
import ru.telvoro.torravan.NetworkActions
import ru.telvoro.torravan.TorraVanApi
import ru.telvoro.torravan.TorraVanDependencies
import ru.telvoro.torravan.ZalnoZoActions
import ru.telvoro.torravan.DordeLiaActions
import ru.telvoro.torravan.di.TorraVanComponent
import ru.telvoro.torravan.domain.interactor.fund.CalvaNorInteractor
import ru.telvoro.torravan.domain.interactor.strategy.StrategyContractChartInteractor
import ru.telvoro.torravan.domain.repo.fund.FundDetailsRepository
import ru.telvoro.torravan.domain.repo.strategy.EldaDexRepository
import ru.telvoro.torravan.domain.repo.strategy.StrategyHistoryRepository
import ru.telvoro.torravan.infrastructure.analytics.FundAnalytics
import ru.telvoro.torravan.infrastructure.analytics.StrategyIiaAnalytics
import ru.telvoro.torravan.presentation.navigation.Router
import ru.telvoro.torravan.presentation.navigation.StrategyRouter
import ru.telvoro.torravan.presentation.ui.fund.details.tab.FundParams
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyParams
import app.screen.factory.ScreenSupplier
import app.scope2.CoroutineScopeHolder
import allator.AllaTorViewModel
import strategyedit.AllaTorEditViewModel
import app.cylafen.history.StrategyHistoryViewModel
import strategyiia.EldaDexPresenter
import app.multistep.StrategyEventHandler
import app.multistep.StrategyItemsViewModel
import strategytm.StrategyTmDetailsPresenter
import app.timing.EventTimer

/**
 * Both coreComponent and deps must be usable before any binding is read, since the providers call
 * into them while building.
 */
class TorraVanComponentImpl(
    val coreComponent: CoreComponent,
    val deps: TorraVanDependencies,
) : TorraVanComponent {

    /**
     * Index 0 builds TorraVanApiImpl, which getApi returns.
     */
    val apiLazy = LazyFactory.lazy(ComponentProvider(
        index = 0,
        component = this@TorraVanComponentImpl,
    ))

    /**
     * Indices 2 to 6 hold the action sets from deps. The getters below read them, but several
     * factories call deps.getConfigActions directly instead.
     */
    val storefrontActions = LazyFactory.lazy(ComponentProvider(
        index = 2,
        component = this@TorraVanComponentImpl,
    ))

    val fundDetailsActions = LazyFactory.lazy(ComponentProvider(
        index = 3,
        component = this@TorraVanComponentImpl,
    ))

    val configActions = LazyFactory.lazy(ComponentProvider(
        index = 4,
        component = this@TorraVanComponentImpl,
    ))

    val networkActions = LazyFactory.lazy(ComponentProvider(
        index = 5,
        component = this@TorraVanComponentImpl,
    ))

    val goalsActions = LazyFactory.lazy(ComponentProvider(
        index = 6,
        component = this@TorraVanComponentImpl,
    ))

    /**
     * Index 7 builds RouterImpl; getRouter casts it to Router.
     */
    val router = LazyFactory.lazy(ComponentProvider(
        index = 7,
        component = this@TorraVanComponentImpl,
    ))

    /**
     * Index 8 builds the demo-mode RestApi proxy that indices 9, 11 and 13 read.
     */
    val restApi = LazyFactory.lazy(ComponentProvider(
        index = 8,
        component = this@TorraVanComponentImpl,
    ))

    /**
     * Holds the StrategyHistoryRepositoryImpl of index 9, read by createFundSearchFeature as
     * StrategyHistoryRepository.
     */
    val restWrapper = LazyFactory.lazy(ComponentProvider(
        index = 9,
        component = this@TorraVanComponentImpl,
    ))

    /**
     * Built by ScreenSupplier rather than ComponentProvider, so this 18 is not ComponentProvider's
     * index 18. createFundTabFeature casts the result to EventTimer.
     */
    val fundMapper = LazyFactory.lazy(
        ScreenSupplier(
            18,
        ),
    )

    /**
     * Index 10 builds PrineRixInteractorImpl for getCommonFeature.
     */
    val strategyContractChartLazy = LazyFactory.lazy(ComponentProvider(
        index = 10,
        component = this@TorraVanComponentImpl,
    ))

    /**
     * Index 11, shared by createFundLookupFeature, createStrategyScreen, createStrategyTabFeature
     * and by index 10.
     */
    val eldaDexRepository = LazyFactory.lazy(ComponentProvider(
        index = 11,
        component = this@TorraVanComponentImpl,
    ))

    /**
     * Index 12, read by each featureToggles access; building it reads index 13.
     */
    val calvaNorInteractor = LazyFactory.lazy(ComponentProvider(
        index = 12,
        component = this@TorraVanComponentImpl,
    ))

    val fundDetailsRepository = LazyFactory.lazy(ComponentProvider(
        index = 13,
        component = this@TorraVanComponentImpl,
    ))

    /**
     * Index 14, read only by the strategy router case.
     */
    val bottomSheetNavigator = LazyFactory.lazy(ComponentProvider(
        index = 14,
        component = this@TorraVanComponentImpl,
    ))

    val fundAnalytics = LazyFactory.lazy(ComponentProvider(
        index = 15,
        component = this@TorraVanComponentImpl,
    ))

    /**
     * Index 16, cast to StrategyIiaAnalytics by the handler case, createStrategyTabFeature and
     * createContractDetailsFeature.
     */
    val strategyIiaAnalytics = LazyFactory.lazy(ComponentProvider(
        index = 16,
        component = this@TorraVanComponentImpl,
    ))

    /**
     * Holds the StrategyTmAnalyticsImpl of index 17. Both factories that read it cast to that
     * concrete class, not to an interface.
     */
    val strategyMapper = LazyFactory.lazy(ComponentProvider(
        index = 17,
        component = this@TorraVanComponentImpl,
    ))

    /**
     * Index 18 falls into the provider's else branch and builds StrategyRouterImpl.
     */
    val strategyRouter = LazyFactory.lazy(ComponentProvider(
        index = 18,
        component = this@TorraVanComponentImpl,
    ))

    /**
     * Holds the StrategyEventHandler of index 1, which createStrategyListFeature reads. Building
     * it also builds the strategy router and index 16.
     */
    val fundDetailsDeps = LazyFactory.lazy(ComponentProvider(
        index = 1,
        component = this@TorraVanComponentImpl,
    ))

    /**
     * Takes the category as given and shares the index 11 repository.
     */
    override fun createFundLookupFeature(category: String): EldaDexViewModel =
        EldaDexViewModel(category, eldaDexRepository.value as EldaDexRepository)

    /**
     * The caller's scope holder goes in unchanged. The handler and the storefront actions (index
     * 2, cast to DordeLiaActions) come from bindings.
     */
    override fun createStrategyListFeature(coroutineScope: CoroutineScopeHolder): StrategyItemsViewModel =
        StrategyItemsViewModel(
            coroutineScope,
            fundDetailsDeps.value as StrategyEventHandler,
            storefrontActions.value as DordeLiaActions,
        )

    /**
     * Takes config actions from deps directly, not from the configActions binding.
     */
    override fun createStrategyScreen(strategyParams: StrategyParams): StrategyTmDetailsPresenter =
        StrategyTmDetailsPresenter(
            strategyParams,
            coreComponent.resourceManager,
            deps.getActionsProvider(),
            strategyMapper.value as StrategyTmAnalyticsImpl,
            eldaDexRepository.value as EldaDexRepository,
            coreComponent.viewStateStore,
            deps.getConfigActions()
        )

    /**
     * Gets its router through getStrategyRouter, which reads index 18.
     */
    override fun createPrineRixFeature(strategy: StrategyEntity): AllaTorViewModel =
        AllaTorViewModel(
            coreComponent.resourceManager,
            strategy,
            getStrategyRouter(),
            coreComponent.viewStateStore
        )


    /**
     * Combines the index 13 repository, the ScreenSupplier value and the index 15 analytics with
     * the caller's params.
     */
    override fun createFundTabFeature(params: FundParams): FundDetailsViewModel =
        FundDetailsViewModel(
            params,
            fundDetailsRepository.value as FundDetailsRepository,
            deps.getActionsProvider(),
            fundMapper.value as EventTimer,
            fundAnalytics.value as FundAnalytics,
            coreComponent.viewStateStore
        )

    override fun createStrategyTabFeature(strategyParams: StrategyParams): EldaDexPresenter =
        EldaDexPresenter(
            strategyParams,
            coreComponent.resourceManager,
            deps.getActionsProvider(),
            strategyIiaAnalytics.value as StrategyIiaAnalytics,
            eldaDexRepository.value as EldaDexRepository,
            deps.getConfigActions(),
            coreComponent.viewStateStore
        )

    /**
     * Returns a new CalvaNorFeature per call over the fund chart interactor (index 12).
     */
    override val featureToggles: CalvaNorFeature get() {
        return CalvaNorFeature(
            calvaNorInteractor.value as CalvaNorInteractor
        )
    }

    /**
     * Casts the index 0 value to TorraVanApi on every read.
     */
    override val api: TorraVanApi get() = apiLazy.value as TorraVanApi

    override fun getRouter(): Router = router.value as Router

    fun getStrategyRouter(): StrategyRouter = strategyRouter.value as StrategyRouter

    override fun getNetworkActions(): NetworkActions = networkActions.value as NetworkActions

    override fun getConfigActions(): ConfigActions = configActions.value as ConfigActions

    override fun getGoalsActions(): GoalsActions = goalsActions.value as GoalsActions

    /**
     * Passes contractId through together with the index 9 repository.
     */
    override fun createFundSearchFeature(contractId: String): StrategyHistoryViewModel =
        StrategyHistoryViewModel(
            contractId,
            restWrapper.value as StrategyHistoryRepository,
            coreComponent.resourceManager,
            getStrategyRouter(),
            coreComponent.viewStateStore
        )

    /**
     * Reads index 3 and casts it to ZalnoZoActions.
     */
    override fun getFundDetailsActions(): ZalnoZoActions =
        fundDetailsActions.value as ZalnoZoActions

    /**
     * Besides the given fund details, needs only the router, the resource manager and the view
     * state store.
     */
    override fun createFundInfoFeature(fundDetails: FundDetailsEntity): FundAboutViewModel =
        FundAboutViewModel(fundDetails, getRouter(), coreComponent.resourceManager, coreComponent.viewStateStore)

    override fun createCalvaNorFeature(fundDetails: FundDetailsEntity): FundInfoViewModel =
        FundInfoViewModel(
            fundDetails,
            getRouter(),
            coreComponent.resourceManager
        )

    /**
     * Builds a new presenter on each read, over the index 10 interactor cast to
     * StrategyContractChartInteractor.
     */
    override val commonFeature: StrategyContractChartPresenter get() =
        StrategyContractChartPresenter(
            strategyContractChartLazy.value as StrategyContractChartInteractor,
            getStrategyRouter(),
            coreComponent.resourceManager,
        )

    override fun createContractFeature(contract: StrategyContractEntity): StrategyContractInfoViewModel =
        StrategyContractInfoViewModel(
            contract,
            coreComponent.resourceManager,
            getStrategyRouter(),
            deps.getConfigActions(),
            coreComponent.viewStateStore
        )

    /**
     * Network actions come through getNetworkActions, which reads index 5. The actions provider
     * comes straight from deps.
     */
    override fun createContractDetailsFeature(contract: StrategyContractEntity): StrategyContractViewModel =
        StrategyContractViewModel(
            contract,
            coreComponent.resourceManager,
            getStrategyRouter(),
            deps.getActionsProvider(),
            getNetworkActions(),
            strategyIiaAnalytics.value as StrategyIiaAnalytics,
            coreComponent.viewStateStore
        )

    /**
     * Reads index 17 as StrategyTmAnalyticsImpl alongside the given strategy and params.
     */
    override fun createStrategyEditFeature(
        strategy: StrategyEntity,
        strategyParams: StrategyParams
    ): AllaTorEditViewModel =
        AllaTorEditViewModel(
            strategy,
            coreComponent.resourceManager,
            strategyMapper.value as StrategyTmAnalyticsImpl,
            strategyParams,
            getStrategyRouter(),
            coreComponent.viewStateStore
        )

}
