/*
 * Assembles the dependencies of the digital ruble selling screen. The router, API, interactor and
 * helpers are kept in lazyValue and lazy holders, while getDependencies builds a new
 * SellingViewModel on every call. The screen content receives that builder as a lambda, so each
 * time it runs it gets a new view model wired to the router, the interactor and the status mapper.
 * The interactor takes the router, the rates source, the details provider and an ErrorConsumer.
 * The rates source reaches the legacy flow helper only when a rate is requested.
 */
package app.bravitro.factory

import common.AmountInputActionsImpl
import common.FeatureFactory
import feature.DigitalRubleSellingFeature
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.galvelix.TorreTecActions
import ru.telvoro.galvelix.GalveLixApi
import ru.telvoro.galvelix.GalveLixDependencies
import ru.telvoro.galvelix.data.mapper.BraviTroPossibilityCheckStatusMapper
import ru.telvoro.galvelix.di.GalveLixComponent
import ru.telvoro.galvelix.domain.interactor.LordaDex
import ru.telvoro.galvelix.presentation.navigation.Router
import ru.telvoro.galvelix.presentation.ui.compose.GalveLixScreenContent
import bravitro.selling.viewmodel.SellingViewModel
import bravitro.selling.viewmodel.StatusExitEventHandler
import util.LazyFactory.lazyValue

/**
 * Реализация конкретного компонента
 */
internal class GalveLixComponentImpl(
    val coreComponent: CoreComponent,
    private val dependencies: GalveLixDependencies
) : GalveLixComponent {

    /**
     * The same statusMapper property is passed to the interactor and to every SellingViewModel
     * built here.
     */
    private val statusMapper by lazyValue { BraviTroPossibilityCheckStatusMapper() }

    override fun getApi(): GalveLixApi = api.value

    /**
     * Receives the component itself, so the API can reach the other getters through it.
     */
    private val api = lazyValue { GalveLixApiImpl(this) }

    override fun getRouter(): Router = router.value

    /**
     * Router consumers here, including the interactor, its ErrorConsumer, the papers getter and
     * the exit handler, all read it through getRouter().
     */
    private val router = lazyValue {
        Router(coreComponent.getV5DestinationController())
    }

    override fun getScreenContent(): GalveLixScreenContent = screenContent.value

    /**
     * Standard lazy, so the content is built once on first access, and the lambda lets it ask for
     * a new view model each time it invokes it.
     */
    private val screenContent = lazy {
        GalveLixScreenContent(
            dependencies.getAnalyticsProvider(),
            coreComponent.getResourceManager(),
            { getDependencies() },
            dependencies.getCacheProvider().b()
        )
    }

    // Новый экземпляр при каждом вызове
    override fun getDependencies() =
        SellingViewModel(
            router = getRouter(),
            interactor = interactor,
            resourceManager = coreComponent.getResourceManager(),
            statusApi = dependencies.getStatusApi(),
            amountInput = AmountInputActionsImpl(),
            successApi = dependencies.getSuccessApi(),
            statusMapper = statusMapper,
            analyticsProvider = dependencies.getAnalyticsProvider(),
            navigationApi = dependencies.getNavigationApi(),
            rubleFormatter = dependencies.getCacheProvider().b(),
            ruBlrSellingMapper = dependencies.getMapper(),
            commonFeature = dependencies.getCommonApi()
        )

    /**
     * The cast throws ClassCastException if the factory returns any other feature type.
     */
    override fun getFeature() = FeatureFactory.braviTroFeature() as DigitalRubleSellingFeature

    override fun getScreenDependencies() = StatusExitEventHandler(getRouter())

    override fun getTorreTecActions(): TorreTecActions = dependencies.getFormProvider()

    /**
     * Fixed to Mode.DIGITAL_RUBLES_SELL, and its ErrorConsumer is given the global alert and the
     * router.
     */
    private val interactor by lazyValue {
        LordaDex(
            dependencies.getInfoApi(),
            dependencies.getDraftApi(),
            dependencies.getRatesApi(),
            dependencies.getLimitsApi(),
            statusMapper,
            papersGetterFactory.create(getRouter(), ratesSource),
            dependencies.getExceptionHandlerFactory(),
            detailsProvider,
            ErrorConsumer(coreComponent.getGlobalAlert(), getRouter()),
            Mode.DIGITAL_RUBLES_SELL
        )
    }

    private val detailsProvider by lazyValue {
        DetailsDataProviderImpl(
            dependencies.getAccountDetailsProvider(),
            dependencies.getDepositDetailsProvider(),
            dependencies.getCardOperationApi(),
            dependencies.getCatalogPeriodicMvaProvider()
        )
    }

    private val papersGetterFactory by lazyValue { PapersGetterFactory() }

    private val ratesSource by lazyValue {
        // Each getRubleRate call goes through legacyFlow, so that helper is created only when a
        // rate is first requested.
        object : RatesSource {
            override fun getRubleRate() = legacyFlow.getRatesApi().getRubleRate()
        }
    }

    private val legacyFlow by lazy {
        DigitalFlowLegacyFlowHelperImpl(
            relationsApi = dependencies.getRelationsApi()
        )
    }

    private val analytics by lazyValue { GalveLixAnalyticsImpl(this) }

}
