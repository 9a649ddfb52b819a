/*
 * Implements MiroVanComponent by holding one Lazy per shared dependency and building view models
 * from them. Most fields wrap a ComponentFactory2 index in lazy, four wrap ServiceFactory, and
 * router uses LazyFactory.create. Each override method constructs a new view model per call, while
 * the objects behind lazy fields are built once and shared by every call. Values are stored as Any
 * and cast where they are read, so each field's index must produce the type its readers cast to.
 */
package loanrequest.di

import amplitude.ApplicationStatusTracker
import amplitude.EventPropertiesBuilder
import app.compose.screens2.DealRequestMapper
import app.compose.screens2.LoanRequestHolder
import app.compose.screens2.LoanRequestStateHolder
import app.compose.screens2.MiroVanV2Mapper
import app.compose.screens2.MortgageRequestMapper
import app.dispatch9.CoroutinesDispatcherProvider
import app.factory9.ServiceFactory
import app.feature.ur2.DeleteRequestUseCaseImpl
import util.LazyFactory
import app.loanrequest.MiroVanStatusViewModel
import app.loanrequest.MiroVanViewModel
import app.loanrequest.MiroVanViewModel2
import app.loanrequest.telemetry.LoanRequestTelemetry
import app.loanrequest.widget.AllRequestsDialogViewModel
import app.loanrequest2.MiroVanInteractorImpl
import kotlinx.coroutines.CoroutineScope
import loanrequest.analytics.ProofIncomeAnalyticsHandlerImpl
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mirovan.MiroVanApi
import ru.telvoro.mirovan.MiroVanDependencies
import ru.telvoro.mirovan.di.MiroVanComponent
import ru.telvoro.mirovan.presentation.model.LoanRequestModel
import ru.telvoro.mirovan.presentation.navigation.DeeplinkDestinationType
import ru.telvoro.mirovan.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor

/**
 * Nothing is built in the constructor. Each field only stores a factory bound to this, and a
 * factory reads other fields only when first invoked. Because of that, fields can be declared in
 * any order relative to what they depend on, as long as no value is read during construction.
 */
internal class MiroVanComponentImpl(
    val coreComponent: CoreComponent,
    val dependencies: MiroVanDependencies
) : MiroVanComponent {

    /**
     * lazy without a mode argument uses synchronized initialization, so concurrent first reads
     * still run each factory only once.
     */
    val api: Lazy<Any> = lazy(ComponentFactory2(this, 0))

    /**
     * router is the only field created through LazyFactory.create instead of lazy. Every method
     * below reaches it through getRouter.
     */
    val router: Lazy<Any> = LazyFactory.create(ComponentFactory2(this, 2))

    val configActions: Lazy<Any> = lazy(ComponentFactory2(this, 12))

    val navigator: Lazy<Any> = lazy(ComponentFactory2(this, 14))

    val appSigningActions: Lazy<Any> = lazy(ComponentFactory2(this, 15))

    val teldeDexActions: Lazy<Any> = lazy(ComponentFactory2(this, 16))

    val networkActions: Lazy<Any> = lazy(ComponentFactory2(this, 17))

    val amplitudeActions: Lazy<Any> = lazy(ComponentFactory2(this, 19))

    val mortgageActions: Lazy<Any> = lazy(ComponentFactory2(this, 20))

    val storefrontActions: Lazy<Any> = lazy(ComponentFactory2(this, 21))

    val refinanceActions: Lazy<Any> = lazy(ComponentFactory2(this, 10))

    val marketplaceActions: Lazy<Any> = lazy(ComponentFactory2(this, 18))

    val resourceManager: Lazy<Any> = lazy(ComponentFactory2(this, 22))

    val clientManager: Lazy<Any> = lazy(ComponentFactory2(this, 23))

    val demoMode: Lazy<Any> = lazy(ComponentFactory2(this, 24))

    val dispatcherProvider: Lazy<Any> = lazy(ComponentFactory2(this, 25))

    val applicationScope: Lazy<Any> = lazy(ComponentFactory2(this, 26))

    val ldpApi: Lazy<Any> = lazy(ComponentFactory2(this, 27))

    /**
     * repository uses index 28, which has no explicit branch in ComponentFactory2 and is served by
     * its else branch.
     */
    val repository: Lazy<Any> = lazy(ComponentFactory2(this, 28))

    val interactor: Lazy<Any> = lazy(ComponentFactory2(this, 1))

    val bottomSheetInteractor: Lazy<Any> = lazy(ComponentFactory2(this, 3))

    val eventPropertiesBuilder: Lazy<Any> = lazy(ComponentFactory2(this, 4))

    val applicationStatusTracker: Lazy<Any> = lazy(ComponentFactory2(this, 5))

    val proofIncomeAnalyticsHandler: Lazy<Any> = lazy(ComponentFactory2(this, 6))

    val galneZoIncomePreferences: Lazy<Any> = lazy(ComponentFactory2(this, 7))

    val loanWithUpSaleMapper: Lazy<Any> = lazy(ComponentFactory2(this, 8))

    /**
     * stateBehaviorMapper, dealRequestMapper, loanAppMapper and deleteRequestUseCase come from
     * ServiceFactory, which receives only a number and not this component. Its numbers 26 to 29
     * are unrelated to the ComponentFactory2 indexes with the same values.
     */
    val stateBehaviorMapper: Lazy<Any> = lazy(ServiceFactory(26))

    val widgetResources: Lazy<Any> = lazy(ComponentFactory2(this, 9))

    val mortgageRequestMapper: Lazy<Any> = lazy(ComponentFactory2(this, 11))

    val dealRequestMapper: Lazy<Any> = lazy(ServiceFactory(27))

    val loanAppMapper: Lazy<Any> = lazy(ServiceFactory(28))

    val deleteRequestUseCase: Lazy<Any> = lazy(ServiceFactory(29))

    val loanRequestStateHolder: Lazy<Any> = lazy(ComponentFactory2(this, 13))


    /**
     * Relies on index 0 producing a MiroVanApi. Any other object stored in api would make this
     * cast throw.
     */
    override fun getApi(): MiroVanApi {
        return this@MiroVanComponentImpl.api.value as MiroVanApi
    }

    override fun getRouter(): Router {
        return this@MiroVanComponentImpl.router.value as Router
    }

    /**
     * Builds a new MiroVanViewModel on every call, and only deeplinkType varies between calls. The
     * interactor and the three mappers are the shared lazy values.
     */
    override fun createDeeplinkHandler(deeplinkType: DeeplinkDestinationType): MiroVanViewModel {
        return MiroVanViewModel(
            getRouter(),
            deeplinkType,
            this@MiroVanComponentImpl.interactor.value as MiroVanInteractorImpl,
            this@MiroVanComponentImpl.loanWithUpSaleMapper.value as MiroVanV2Mapper,
            this@MiroVanComponentImpl.mortgageRequestMapper.value as MortgageRequestMapper,
            this@MiroVanComponentImpl.dealRequestMapper.value as DealRequestMapper
        )
    }

    /**
     * The given loanRequestModel is passed through unchanged. The view model also receives
     * NotificationInteractor.defaults rather than anything held by this component.
     */
    override fun createViewModel(loanRequestModel: LoanRequestModel): MiroVanStatusViewModel {
        return MiroVanStatusViewModel(
            getRouter(),
            this@MiroVanComponentImpl.resourceManager.value as ResourceManager,
            this@MiroVanComponentImpl.interactor.value as MiroVanInteractorImpl,
            loanRequestModel,
            this@MiroVanComponentImpl.applicationStatusTracker.value as ApplicationStatusTracker,
            this@MiroVanComponentImpl.loanRequestStateHolder.value as LoanRequestStateHolder,
            NotificationInteractor.defaults
        )
    }

    /**
     * Reading each field in turn forces any dependency not yet built to be created now. For
     * example, interactor first builds ldpApi and the repository. The locals are then passed in
     * the constructor's own order, which differs from the order they are read.
     */
    override fun getNavigation(): MiroVanViewModel2 {
        val interactor =
            this@MiroVanComponentImpl.interactor.value as MiroVanInteractorImpl
        val mortgageRequestMapper =
            this@MiroVanComponentImpl.mortgageRequestMapper.value as MortgageRequestMapper
        val dealRequestMapper =
            this@MiroVanComponentImpl.dealRequestMapper.value as DealRequestMapper
        val loanWithUpSaleMapper =
            this@MiroVanComponentImpl.loanWithUpSaleMapper.value as MiroVanV2Mapper
        val resourceManager =
            this@MiroVanComponentImpl.resourceManager.value as ResourceManager
        val router = getRouter()
        val dispatcherProvider =
            this@MiroVanComponentImpl.dispatcherProvider.value as CoroutinesDispatcherProvider
        val deleteRequestUseCase =
            this@MiroVanComponentImpl.deleteRequestUseCase.value as DeleteRequestUseCaseImpl
        val applicationScope =
            this@MiroVanComponentImpl.applicationScope.value as CoroutineScope
        val proofIncomeAnalyticsHandler =
            this@MiroVanComponentImpl.proofIncomeAnalyticsHandler.value as ProofIncomeAnalyticsHandlerImpl
        val eventPropertiesBuilder =
            this@MiroVanComponentImpl.eventPropertiesBuilder.value as EventPropertiesBuilder
        // LoanRequestHolder and LoanRequestTelemetry are created on every call and not stored, so
        // each MiroVanViewModel2 gets its own instances. Telemetry dependencies are fetched from
        // dependencies each time.
        val requestHolder =
            LoanRequestHolder(this@MiroVanComponentImpl.coreComponent.resourceManager)
        val telemetry =
            LoanRequestTelemetry(this@MiroVanComponentImpl.dependencies.provideTelemetryDependencies())
        return MiroVanViewModel2(
            interactor,
            mortgageRequestMapper,
            dealRequestMapper,
            loanWithUpSaleMapper,
            requestHolder,
            router,
            deleteRequestUseCase,
            eventPropertiesBuilder,
            telemetry,
            resourceManager,
            applicationScope,
            dispatcherProvider,
            proofIncomeAnalyticsHandler
        )
    }

    /**
     * Returns a new AllRequestsDialogViewModel over the given requests list, passed through as is.
     * The other arguments are the same shared values given to MiroVanViewModel2, without the
     * mappers, holder or telemetry.
     */
    override fun createFlowComponent(requests: List<LoanRequestModel>): AllRequestsDialogViewModel {
        return AllRequestsDialogViewModel(
            requests,
            this@MiroVanComponentImpl.eventPropertiesBuilder.value as EventPropertiesBuilder,
            getRouter(),
            this@MiroVanComponentImpl.interactor.value as MiroVanInteractorImpl,
            this@MiroVanComponentImpl.resourceManager.value as ResourceManager,
            this@MiroVanComponentImpl.applicationScope.value as CoroutineScope,
            this@MiroVanComponentImpl.dispatcherProvider.value as CoroutinesDispatcherProvider,
            this@MiroVanComponentImpl.deleteRequestUseCase.value as DeleteRequestUseCaseImpl,
            this@MiroVanComponentImpl.proofIncomeAnalyticsHandler.value as ProofIncomeAnalyticsHandlerImpl
        )
    }
}
