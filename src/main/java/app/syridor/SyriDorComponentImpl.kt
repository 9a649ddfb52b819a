/*
 * Builds the view models of the loan-application screens from core services and injected
 * dependencies. Long-lived collaborators such as the API proxy, router, repository, interactor,
 * trackers and formatters are created lazily on first use and then shared by every view model this
 * instance builds. Per-screen pieces such as params objects, mappers, the event bridge and the app
 * helper are built fresh on each factory call. Every view model gets its router through
 * getRouter(), so they all navigate through one Router.
 */
package app.syridor

import app.analytics.loan.LoanApplicationTracker
import app.analytics.loan.SigningDocumentsTracker
import app.analytics.loan.UpSaleCalculatorTracker
import app.bridge6.EventBridge
import app.ixtario.ui.AppHelper
import app.ixtario.ui.SyriDorDependencies2
import app.ixtario.ui.CalculatorModelMapper
import app.ixtario.ui.CancelReasonMapper
import app.ixtario.ui.CoolingPeriodMapperImpl
import app.ixtario.ui.ShortDateFormatHolder
import app.calculator.slider.SliderInputHandler
import app.signing.loan.CoolingPeriodViewModel
import app.signing.loan.DocumentsViewModel
import app.signing.loan.LoanApplicationBannerViewModel
import app.signing.loan.LoanCancellationReasonViewModel
import app.signing.loan.SigningLoanApplicationViewModel
import app.signing.loan.UpSaleCalculatorViewModel
import ru.telvoro.syridor.SyriDorApi
import ru.telvoro.syridor.SyriDorDependencies
import ru.telvoro.syridor.ConfigActions
import ru.telvoro.syridor.di.SyriDorComponent
import ru.telvoro.syridor.domain.interactor.SyriDorInteractor
import ru.telvoro.syridor.domain.repo.SyriDorRepository
import ru.telvoro.syridor.infrastructure.DocumentHelper
import ru.telvoro.syridor.infrastructure.analytics.LoanApplicationBannerAnalyticsEventHandler
import ru.telvoro.syridor.presentation.model.CoolingPeriodParams
import ru.telvoro.syridor.presentation.model.DocumentParams
import ru.telvoro.syridor.presentation.model.SigningLoanApplicationParams
import ru.telvoro.syridor.presentation.model.UpSaleConditionsCalculatorModel
import ru.telvoro.syridor.presentation.navigation.Router
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.businessmodel.loanapplication.LoanAppCoolingPeriodEntity
import ru.telvoro.businessmodel.loanapplication.LoanAppEntity
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import syridor.repository.SyriDorRepositoryImpl

class SyriDorComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: SyriDorDependencies
) : SyriDorComponent {

    override fun getSyriDorApi(): SyriDorApi = syriDorApiLazy.value
    /**
     * Retrofit creates the proxy for the interface on first access. The default lazy mode is
     * synchronized, so concurrent first callers still get a single instance.
     */
    private val syriDorApiLazy: Lazy<SyriDorApi> = lazy {
        dependencies.retrofit.create(
            SyriDorApi::class.java
        )
    }

    private val signingDocumentsTracker by lazy {
        SigningDocumentsTracker()
    }

    private val sliderInputHandler by lazy {
        SliderInputHandler()
    }

    private val upSaleCalculatorTracker by lazy {
        UpSaleCalculatorTracker()
    }

    private val rubFormatter by lazy {
        app.calculator.slider.RubFormatter()
    }

    /**
     * Reuses the shared rubFormatter rather than creating its own, so the mapper and any other
     * user format through one instance.
     */
    private val calculatorModelMapper by lazy {
        CalculatorModelMapper(rubFormatter = rubFormatter)
    }

    /**
     * Shared by the cooling-period mapper and by the dependency bundle passed to the signing view
     * model.
     */
    private val termFormatter by lazy {
        app.calculator.slider.TermFormatter()
    }

    private val shortDateFormatHolder by lazy {
        ShortDateFormatHolder()
    }

    private val loanApplicationTracker by lazy {
        LoanApplicationTracker()
    }

    private val analyticsEventHandler by lazy {
        LoanApplicationBannerAnalyticsEventHandler()
    }

    /**
     * The interactor and the repository below wrap the same mobilePlatformService but are separate
     * objects. Only the signing flow receives the interactor, while the up-sale, documents and
     * cancellation flows receive the repository.
     */
    private val syriDorInteractor: SyriDorInteractor by lazy {
        SyriDorInteractor(dependencies.mobilePlatformService)
    }

    private val repository: SyriDorRepository by lazy {
        SyriDorRepositoryImpl(dependencies.mobilePlatformService)
    }

    private val documentHelper by lazy { DocumentHelper() }

    private val configActions: ConfigActions by lazy { ConfigActionsImpl(dependencies.configService) }

    override fun getRouter(): Router = routerLazy.value
    /**
     * A single Router around the navigator for the whole component, handed to every view model
     * created here.
     */
    private val routerLazy: Lazy<Router> = lazy {
        Router(dependencies.navigator)
    }

    override fun createCoolingPeriodFlow(
        entity: LoanAppCoolingPeriodEntity,
        entryPoint: PersonalLoanEntryPoint
    ): CoolingPeriodViewModel {
        // Packs the entity and entry point into the params object the view model expects.
        val children = CoolingPeriodParams(entity, entryPoint)
        // The mapper and the EventBridge over dependencies.storage are new for each flow, while
        // the router and termFormatter are shared.
        return CoolingPeriodViewModel(
            children,
            getRouter(),
            CoolingPeriodMapperImpl(
                coreComponent.resourceManager,
                termFormatter
            ),
            EventBridge(dependencies.storage)
        )
    }

    override fun createUpSaleCalculatorFlow(
        calculatorDataV2: UpSaleConditionsCalculatorModel,
        entryPoint: PersonalLoanEntryPoint
    ): UpSaleCalculatorViewModel {
        // Arguments are positional and must match the view model constructor order. The AppHelper
        // is created fresh on each call, while the mapper, repository, tracker and slider handler
        // are the component's shared instances.
        return UpSaleCalculatorViewModel(
            calculatorDataV2,
            entryPoint,
            calculatorModelMapper,
            AppHelper(0),
            getRouter(),
            repository,
            dependencies.ioDispatcher,
            upSaleCalculatorTracker,
            sliderInputHandler,
        )
    }

    override fun createLoanAppScreen(loanAppEntity: LoanAppEntity): LoanApplicationBannerViewModel {
        // Unlike the flows with an entry point, this screen takes only the entity, plus the banner
        // analytics handler and the resource manager.
        return LoanApplicationBannerViewModel(
            getRouter(),
            analyticsEventHandler,
            loanAppEntity,
            coreComponent.resourceManager
        )
    }

    override fun createDocumentSigningFlow(
        documentParams: DocumentParams,
        entryPoint: PersonalLoanEntryPoint
    ): DocumentsViewModel {
        return DocumentsViewModel(
            documentParams,
            entryPoint,
            getRouter(),
            repository,
            signingDocumentsTracker
        )
    }

    override fun createContractFlow(loanApplicationId: String): LoanCancellationReasonViewModel {
        // Builds the cancellation-reason view model for the given application id, with a new
        // CancelReasonMapper on each call and the default NotificationInteractor.
        return LoanCancellationReasonViewModel(
            loanApplicationId,
            getRouter(),
            repository,
            CancelReasonMapper(),
            NotificationInteractor.defaults,
            coreComponent.resourceManager,
        )
    }

    override fun createLoanAppSigningFlow(
        entity: LoanAppEntity,
        entryPoint: PersonalLoanEntryPoint
    ): SigningLoanApplicationViewModel {
        val children = SigningLoanApplicationParams(entity, entryPoint)
        // The resource manager is passed twice: once inside the SyriDorDependencies2 bundle along
        // with termFormatter and configActions, and once directly.
        return SigningLoanApplicationViewModel(
            children,
            SyriDorDependencies2(
                coreComponent.resourceManager,
                termFormatter,
                configActions
            ),
            documentHelper,
            coreComponent.resourceManager,
            NotificationInteractor.defaults,
            loanApplicationTracker,
            syriDorInteractor,
            dependencies.ioDispatcher,
            getRouter(),
            shortDateFormatHolder
        )
    }
}
