/*
 * Builds the object graph of the QualeTra module from the core component and the module
 * dependencies. It hands out the API, the router and factories for the refresh steps, the
 * calculation view model and the benefits back handler. The three REST APIs are created during
 * construction with the network client and mock settings from deps. The repositories, interactor,
 * mappers, router and API are lazy, so each is built once on first use and then shared by
 * everything this component creates.
 */
package app.tortevel

import app.autotest.c2c.MockedC2CRestApi
import app.installment.api2.AutoTestInstallmentRestApi
import qualetra.calculation.BenefitsBackHandler
import qualetra.calculation.QualeTraCalcViewModel
import qualetra.calculation.RefreshSteps
import qualetra.mock.MockingRoRestApi
import torratix.QualeTraResources
import app.forms.ui2.AppMessageMapper
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.qualetra.QualeTraApi
import ru.telvoro.qualetra.QualeTraDependencies
import ru.telvoro.qualetra.di.QualeTraComponent
import ru.telvoro.qualetra.domain.entity.InstallmentProfile
import ru.telvoro.qualetra.domain.entity.PresetCalculationParam
import ru.telvoro.qualetra.domain.interactor.QualeTraInteractor
import ru.telvoro.qualetra.infrastructure.AmplitudeAnalyticsEventHandler
import ru.telvoro.qualetra.presentation.mapper.CardCellUiMapper
import ru.telvoro.qualetra.presentation.mapper.QualeTraInfoUiMapper
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcViewState
import ru.telvoro.qualetra.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import app.torratix.QualeTraApiImpl
import qualetra.interactor.QualeTraInteractorImpl

/**
 * Корневой компонент модуля СсИнстолмент
 */
class QualeTraComponentImpl constructor(
    private val coreComponent: CoreComponent,
    private val deps: QualeTraDependencies,

    ) : QualeTraComponent {

    /**
     * Reading api builds the interactor, which in turn builds all three repositories and the cards
     * provider.
     */
    override val api: QualeTraApi by lazy { QualeTraApiImpl(interactor, router) }
    override val router: Router by lazy {
        // One router joins core's internal router with the system router from deps; the same
        // instance goes to every factory below.
        ProxyRouter(
            internalRouter = coreComponent.router,
            systemRouter = deps.systemRouter,
        )
    }
    /**
     * These lazy blocks read REST APIs declared further down; they run only after construction,
     * when those fields are already set.
     */
    private val c2cRepository by lazy { C2CRepository(c2cRestApi) }
    private val installmentRepository by lazy { InstallmentRepository(installmentRestApi) }
    private val roRepository by lazy { RoRepository(roRestApi) }
    private val interactor: QualeTraInteractor by lazy {
        QualeTraInteractorImpl(c2cRepository, installmentRepository, roRepository, cardsProvider)
    }
    /**
     * Though declared after interactor, this is lazy, so it is resolved when the interactor is
     * first built.
     */
    private val cardsProvider by lazy { deps.cardsProvider }

    /**
     * Each REST API wraps the shared network client with its own mock setting from
     * deps.mockConfig.
     */
    private val c2cRestApi = MockedC2CRestApi(coreComponent.networkClient, deps.mockConfig.c2cMock)
    private val installmentRestApi =
        AutoTestInstallmentRestApi(coreComponent.networkClient, deps.mockConfig.installmentMock)
    private val roRestApi = MockingRoRestApi(coreComponent.networkClient, deps.mockConfig.roMock)

    private val uiTransformer by lazy { QualeTraInfoUiMapper(coreComponent.resourceManager) }
    private val cardCellTransformer by lazy { CardCellUiMapper() }
    private val analyticsMapper by lazy {
        AmplitudeAnalyticsEventHandler(
            coreComponent.analyticsManager,
        )
    }

    /**
     * Each call makes new RefreshSteps around the shared interactor, router, mapper and analytics
     * handler; the preset parameter and event may be null.
     */
    override fun createRefreshSteps(
        card: Card,
        installmentProfile: InstallmentProfile,
        presetCalculationParam: PresetCalculationParam?,
        presetCalculationEvent: String?
    ): RefreshSteps =
        RefreshSteps(
            card,
            installmentProfile,
            interactor,
            router,
            uiTransformer,
            analyticsMapper,
            presetCalculationParam,
            presetCalculationEvent,
            deps.systemRouter,
            coreComponent.resourceManager,
        )

    /**
     * Each call makes a new view model from the card's id and account; three separate
     * AppMessageMapper instances are created per call.
     */
    override fun createCalculationScreen(
        card: Card,
        installmentProfile: InstallmentProfile,
        initialState: QualeTraCalcViewState,
        presetCalculationParam: PresetCalculationParam?,
        presetCalculationEvent: String?
    ): QualeTraCalcViewModel =
        QualeTraCalcViewModel(
            card.cardIdV2,
            card.account,
            installmentProfile,
            interactor,
            coreComponent.resourceManager,
            router,
            cardCellTransformer,
            AppMessageMapper(),
            QualeTraResources(coreComponent.resourceManager),
            AppMessageMapper(),
            AppMessageMapper(),
            analyticsMapper,
            presetCalculationParam,
            deps.systemRouter,
            presetCalculationEvent,
            initialState,
        )

    /**
     * The back handler gets the same shared router.
     */
    override fun createBenefitsBackHandler(): BenefitsBackHandler = BenefitsBackHandler(router)
}
