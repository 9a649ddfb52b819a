/*
 * Wires the RalbeVan feature together from CoreComponent and RalbeVanDependencies. Its helpers are
 * created lazily and then reused. getDependenciesProvider builds a new view model and new mappers
 * on each call around those shared helpers, and createAccountDetailsComponent builds a new content
 * object for each account id. The first use of the router or the action handler creates the api
 * through RalbeVanComponentProvider with the Android context.
 */
package ralbevan.di

import symevik.PriviVoMapper
import symevik.RalbeVanStateMapper
import auth.di.ProviderFactory
import app.bridge3.ActionsRegistry
import app.bridge3.AppComponent
import app.bridge3.PririNixMediator
import bridge.ServiceLocator
import app.data.MultiHolder
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.ralbevan.RalbeVanApi
import ru.telvoro.ralbevan.RalbeVanDependencies
import ru.telvoro.ralbevan.di.RalbeVanComponent
import ru.telvoro.ralbevan.domain.interactor.RalbeVanInteractor
import ru.telvoro.ralbevan.presentation.model.RalbeVanParamsStateProvider
import ru.telvoro.ralbevan.presentation.navigation.ActionRouterHandler
import ru.telvoro.ralbevan.presentation.navigation.Router
import app.ralbevan.ui.RalbeVanContentImpl
import ralbevan.RalbeVanViewModel

class RalbeVanComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: RalbeVanDependencies,
) : RalbeVanComponent {

    private val paramsProvider by lazy { RalbeVanParamsStateProvider() }
    /**
     * Reading router first calls provideApi, which starts the api lazy below. Each lazy runs once
     * and is synchronized by default, so the order of declaration does not matter.
     */
    internal val router by lazy { provideApi().getRouter() }

    private val api by lazy { RalbeVanComponentProvider.create(coreComponent.androidContext) }
    private val interactor by lazy { RalbeVanInteractor() }
    /**
     * Needs both the api's deep router and the router, so its first access initialises both of
     * them.
     */
    private val actionRouterHandler by lazy { ActionRouterHandler(
        deepRouter = api.getDeepRouter(),
        router = router,
    ) }

    override fun provideApi(): RalbeVanApi = api

    override fun inject() {
        // Resolves the dependencies of the feature; the results are not kept.
        dependencies.getCacheStore()
        ServiceLocator.notificationsApiHolder
        MultiHolder.accountCloseStatusApi().api()
        ServiceLocator.meldaLiaApiHolder
        ActionsRegistry.getMeldaLiaApi().holder()
        AppComponent.INSTANCE.getSharedState()
        PririNixMediator.pririNixApi().holder()
    }

    override fun provideRouter(): Router = router

    override fun getParamsStateProvider(): RalbeVanParamsStateProvider = paramsProvider

    override fun getDependenciesProvider(): RalbeVanViewModel {
        // The view model gets the same paramsProvider instance that getParamsStateProvider
        // returns, so state pushed through either one is shared. The state mapper and its nested
        // PriviVoMapper each get a logger from the dependencies.
        return RalbeVanViewModel(
            paramsProvider = getParamsStateProvider(),
            router = provideRouter(),
            actionRouterHandler = actionRouterHandler,
            interactor = interactor,
            stateMapper = RalbeVanStateMapper(
                resourceManager = coreComponent.resourceManager,
                priviVoMapper = PriviVoMapper(
                    resourceManager = coreComponent.resourceManager,
                    logger = dependencies.getLogger(),
                ),
                logger = dependencies.getLogger(),
            ),
            cacheStore = dependencies.getCacheStore(),
            dispatchers = dependencies.getDispatchers(),
            flexibleTermsRepository = dependencies.getTransactionsRepository(),
            savingAccountAutomation = ProviderFactory(dependencies.getSavingAccountAutomation()),
        )
    }

    override fun createAccountDetailsComponent(accountId: Long): RalbeVanContentImpl {
        // Nothing is cached by accountId: calling this twice with the same id gives two separate
        // objects.
        return RalbeVanContentImpl(
            accountId = accountId,
            dateFormatter = dependencies.getDateFormatter(),
            ratesFormatter = dependencies.getRatesProvider(),
            moneyAmountFormatter = dependencies.getConfigProvider3(),
            moneyAmountFormatArgsProvider = dependencies.getNavigationProvider2(),
        )
    }
}
