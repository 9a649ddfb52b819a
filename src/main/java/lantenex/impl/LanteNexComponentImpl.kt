/*
 * Builds and holds the object graph for the LanteNex feature. Each shared collaborator (API,
 * actions, router, repository, feature gate, analytics handler) sits behind a LazyFactory and is
 * reached through .value, while each create method returns a new view model wired to those shared
 * instances. Dependencies run router → repository → API → feature gate, and actions → API plus
 * analytics, so the first read of router builds most of the graph. Mappers are created afresh for
 * each view model and are not shared.
 */
package lantenex.impl

import obvitix.ObviTixViewModel
import obvitix.DepositSliderMapper
import obvitix.LanteNexViewModel
import obvitix.ElreBexPurchaseViewModel
import obvitix.ElreBexSuccessScreenViewModel
import app.lantenex.mapper.NsgInsuranceDetailsMapper
import app.lantenex.mapper.ElreBexAccumulateMapper
import util.LazyFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.lantenex.InsuranceActions
import ru.telvoro.lantenex.LanteNexApi
import ru.telvoro.lantenex.LanteNexDependencies
import ru.telvoro.lantenex.di.LanteNexComponent
import ru.telvoro.lantenex.presentation.model.purchase.ElreBexPurchaseScreenParams
import ru.telvoro.lantenex.presentation.model.success.NsgSingeSuccessScreenParams
import ru.telvoro.lantenex.presentation.navigation.Router

class LanteNexComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: LanteNexDependencies,
) : LanteNexComponent {

    /**
     * This factory reads featuresGateLazy, which is declared further down. It must not run before
     * the constructor has initialised that field, which holds as long as nothing reads .value
     * during construction.
     */
    private val apiLazy = LazyFactory.create {
        LanteNexApiImpl(
            lazyFeaturesGate = featuresGateLazy,
        )
    }

    private val actionsLazy = LazyFactory.create {
        lantenex.InsuranceActionsImpl(
            apiLazy = apiLazy,
            analyticsEventHandlerLazy = analyticsLazy,
        )
    }

    /**
     * The URL decorator is passed as a lambda, so coreComponent.darkModeUrlDecorator is read when
     * the router calls it and not when the router is built. A new DialogsNavigatorImpl is made for
     * each router instance.
     */
    private val routerLazy = LazyFactory.create {
        lantenex.router.RouterImpl(
            repoLazy = repositoryLazy,
            webLinkBuilderFactory = { coreComponent.darkModeUrlDecorator },
            cryptographer = deps.cryptographer,
            dialogsNavigator = DialogsNavigatorImpl(),
        )
    }

    private val repositoryLazy = LazyFactory.create {
        LanteNexRepositoryImpl(
            apiLazy = apiLazy,
        )
    }

    private val featuresGateLazy = LazyFactory.create {
        lantenex.featureGate.FeaturesGateImpl(
            coreComponent = coreComponent,
        )
    }

    private val analyticsLazy = LazyFactory.create {
        AnalyticsEventHandlerImpl(deps.analyticsActions)
    }

    override val lanteNexApi: LanteNexApi get() {
        return apiLazy.value
    }

    override val insuranceActions: InsuranceActions get() {
        return actionsLazy.value
    }

    override val router: Router get() = routerLazy.value

    /**
     * The calculator view model and the one from createDetailsFeature get the same three mappers,
     * built from resourceManager and deps.resourceProvider, and entryPoint is passed through as
     * screenSource.
     */
    override fun createCalculatorFeature(entryPoint: String): LanteNexViewModel {
        return LanteNexViewModel(
            repository = repositoryLazy.value,
            detailsMapper = NsgInsuranceDetailsMapper(
                resourceMapper = coreComponent.resourceManager,
                fileResources = deps.resourceProvider,
            ),
            sliderMapper = DepositSliderMapper(
                stringProvider = coreComponent.resourceManager,
            ),
            accumulateMapper = ElreBexAccumulateMapper(
                resourceMapper = coreComponent.resourceManager
            ),
            nsgRouter = router,
            resourceManager = coreComponent.resourceManager,
            analyticsEventHandler = analyticsLazy.value,
            screenSource = entryPoint,
        )
    }

    /**
     * The purchase and success view models take no mappers. The success screen also takes no
     * repository, so building it does not read repositoryLazy directly; the router it receives may
     * still build it.
     */
    override fun createPurchaseScreen(params: ElreBexPurchaseScreenParams): ElreBexPurchaseViewModel {
        return ElreBexPurchaseViewModel(
            params = params,
            repository = repositoryLazy.value,
            nsgRouter = router,
            resourceManager = coreComponent.resourceManager,
            analyticsEventHandler = analyticsLazy.value,
        )
    }

    override fun createSuccessScreen(params: NsgSingeSuccessScreenParams): ElreBexSuccessScreenViewModel {
        return ElreBexSuccessScreenViewModel(
            params = params,
            nsgRouter = router,
            analyticsEventHandler = analyticsLazy.value,
        )
    }

    override fun createDetailsFeature(entryPoint: String): ObviTixViewModel {
        return ObviTixViewModel(
            nsgRouter = router,
            repository = repositoryLazy.value,
            resourceManager = coreComponent.resourceManager,
            detailsMapper = NsgInsuranceDetailsMapper(
                resourceMapper = coreComponent.resourceManager,
                fileResources = deps.resourceProvider,
            ),
            sliderMapper = DepositSliderMapper(
                stringProvider = coreComponent.resourceManager,
            ),
            accumulateMapper = ElreBexAccumulateMapper(
                resourceMapper = coreComponent.resourceManager,
            ),
            analyticsEventHandler = analyticsLazy.value,
            screenSource = entryPoint,
        )
    }
}
