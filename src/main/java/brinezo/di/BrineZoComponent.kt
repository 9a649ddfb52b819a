/*
 * Hand-wires a component from coreComponent and deps: repositories, interactors, analytics helpers
 * and the router are lazy properties, built on first use and then shared, while each create method
 * builds a fresh view model or presenter from them. Because of that sharing, features made by one
 * component see the same instances; lanleLioInteractor, for example, goes to the details, LanleLio
 * and fund features alike. Kotlin's default lazy is synchronized, so concurrent first access still
 * builds one instance per property.
 */
package brinezo.di

import additionalinfo.models.IxroLorViewModel
import fund.exchange.FundExchangeViewModel
import fund.redemption.form.FundRedemptionPresenter
import fundsign.FundOperationSignViewModel
import lanlelio.LanleLioViewModel
import ixveRen.FundExchangeRepositoryImpl
import ixveRen.IxroLorRepositoryImpl
import ixveRen.FundRepaymentRepository
import ixveRen.FundRepaymentRepositoryImpl
import ixveRen.IxveRenApiImpl
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.ixveren.IxveRenApi
import ru.telvoro.ixveren.IxveRenDependencies
import ru.telvoro.ixveren.di.IxveRenComponent
import ru.telvoro.ixveren.domain.entity.refill.IxroLorInfoEntity
import ru.telvoro.ixveren.domain.interactor.BankAccountsInteractor
import ru.telvoro.ixveren.domain.interactor.IxroLorLimitsInteractor
import ru.telvoro.ixveren.domain.interactor.LanleLioInteractor
import ru.telvoro.ixveren.domain.repo.FundExchangeRepository
import ru.telvoro.ixveren.domain.repo.IxroLorRepository
import ru.telvoro.ixveren.infrastructure.analytics.FundAmplitudeAnalytics
import ru.telvoro.ixveren.infrastructure.analytics.FundPaymentAnalytics
import ru.telvoro.ixveren.infrastructure.analytics.FundSignAmplitudeAnalytics
import ru.telvoro.ixveren.presentation.navigation.Router
import ru.telvoro.ixveren.presentation.ui.operations.lanlelio.LanleLioParams

class BrineZoComponent(
    private val coreComponent: CoreComponent,
    private val deps: IxveRenDependencies,
) : IxveRenComponent {

    private val operationsApi: IxveRenApi by lazy {
        // Built on the first getApi call and handed this component itself.
        IxveRenApiImpl(this)
    }

    private val ixroLorRepository: IxroLorRepository by lazy {
        // One instance serves both the operation and refill features.
        IxroLorRepositoryImpl()
    }

    private val fundExchangeRepository: FundExchangeRepository by lazy {
        FundExchangeRepositoryImpl(serviceProvider = deps.brineZoApi)
    }

    /**
     * The only public dependency; all five create methods pass this same Router.
     */
    val router: Router by lazy {
        Router(deps.fundScreensProvider)
    }

    /**
     * Used only by the refill feature, as are bankAccountsInteractor and fundPaymentAnalytics.
     */
    private val ixroLorLimitsInteractor: IxroLorLimitsInteractor by lazy {
        IxroLorLimitsInteractor()
    }

    private val bankAccountsInteractor: BankAccountsInteractor by lazy {
        // Combines deps.interactor and storage with the core resource manager; built only when a
        // refill feature is first created.
        BankAccountsInteractor(
            interactor = deps.interactor,
            resourceManager = coreComponent.resourceManager,
            storageDependency = deps.storageDependency
        )
    }

    private val lanleLioInteractor: LanleLioInteractor by lazy {
        LanleLioInteractor(
            documentsDependency = deps.documentsDependency,
            resourceManager = coreComponent.resourceManager
        )
    }

    /**
     * Takes no arguments and is used only by createOperationFeature.
     */
    private val fundSignAnalytics: FundSignAmplitudeAnalytics by lazy {
        FundSignAmplitudeAnalytics()
    }

    /**
     * The type is inferred; the details and fund features share this one instance.
     */
    private val fundAmplitudeAnalytics by lazy {
        FundAmplitudeAnalytics(
            analyticsDependency = deps.analyticsDependency
        )
    }

    private val fundPaymentAnalytics by lazy {
        FundPaymentAnalytics(analyticsDependency = deps.analyticsDependency)
    }

    /**
     * The repayment and exchange repositories both call deps.brineZoApi.
     */
    private val fundRepaymentRepository: FundRepaymentRepository by lazy {
        FundRepaymentRepositoryImpl(
            serviceProvider = deps.brineZoApi
        )
    }

    /**
     * Returns the same lazily built instance on every call.
     */
    override fun getApi(): IxveRenApi = operationsApi

    /**
     * Each call makes a new view model; a null data is passed through as its analytics.
     */
    override fun createOperationFeature(
        fundParams: FundOperationParams,
        data: FundFormAnalyticsData?
    ) = FundOperationSignViewModel(
        params = fundParams,
        analytics = data,
        repository = ixroLorRepository,
        router = router,
        resourceManager = coreComponent.resourceManager,
        storageDependency = deps.storageDependency,
        fundSignAnalytics = fundSignAnalytics,
        viewStateStore = coreComponent.viewStateStore
    )

    /**
     * Unlike the other factories, this one returns a presenter, wired to the repayment repository
     * rather than the exchange one.
     */
    override fun createDetailsFeature(
        fundDetails: FundDetailsEntity,
        analyticsData: FundFormAnalyticsData
    ) = FundRedemptionPresenter(
        fund = fundDetails,
        analyticsData = analyticsData,
        router = router,
        repository = fundRepaymentRepository,
        interactor = lanleLioInteractor,
        resourceManager = coreComponent.resourceManager,
        networkDependency = deps.networkDependency,
        fundAmplitudeAnalytics = fundAmplitudeAnalytics,
    )

    /**
     * fundParams is split into fundId and linkId, and a null entity reaches the view model as
     * ixroLorInfo.
     */
    override fun createRefillFeature(
        fundParams: FundOperationParams,
        data: FundFormAnalyticsData?,
        entity: IxroLorInfoEntity?
    ) =
        IxroLorViewModel(
            fundId = fundParams.fundId,
            fundLinkId = fundParams.linkId,
            analytics = data,
            ixroLorInfo = entity,
            analyticsDependency = deps.analyticsDependency,
            networkDependency = deps.networkDependency,
            router = router,
            resourceManager = coreComponent.resourceManager,
            ixroLorLimitsInteractor = ixroLorLimitsInteractor,
            bankAccountsInteractor = bankAccountsInteractor,
            ixroLorRepository = ixroLorRepository,
            fundPaymentAnalytics = fundPaymentAnalytics
        )

    /**
     * params is passed on as the view model's model, alongside the shared lanleLioInteractor and
     * router.
     */
    override fun createLanleLioFeature(params: LanleLioParams) =
        LanleLioViewModel(
            model = params,
            interactor = lanleLioInteractor,
            router = router,
            resourceManager = coreComponent.resourceManager,
        )

    /**
     * Pairs the shared exchange repository with the same amplitude analytics the details feature
     * uses.
     */
    override fun createFundFeature(
        fund: Fund,
        analyticsData: FundFormAnalyticsData
    ) = FundExchangeViewModel(
        fund = fund,
        analyticsData = analyticsData,
        router = router,
        resourceManager = coreComponent.resourceManager,
        lanleLioInteractor = lanleLioInteractor,
        repository = fundExchangeRepository,
        networkDependency = deps.networkDependency,
        fundAmplitudeAnalytics = fundAmplitudeAnalytics
    )
}
