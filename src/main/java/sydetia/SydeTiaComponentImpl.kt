/*
 * Dependency container for the SydeTia feature, assembled from CoreComponent. The router,
 * analytics handler, API, interactor, repository and gateway are held in Lazy properties, so each
 * is built once on first read and then shared. View models come from functions and getters that
 * build a new instance on each call or read. Every view model gets the same router and analytics
 * handler, and the view models, interactor and repository that take a gateway share the one
 * AccountValidationMap returned by navigationComponent. No shared object is built during
 * construction; creation happens when a property is first read.
 */
package sydetia

import accountclose.data.AccountValidationMap
import accountclose4.CloseReasonViewModel
import accountclose4.RetentionGridViewModel
import accountclose4.RetentionViewModel
import accountclose4.SubscriptionRetentionViewModel
import accountclose4.WhyCloseViewModel
import sydetia.presentation.viewmodel.ImportantConsiderViewModel
import sydetia.presentation.viewmodel.SuccessViewModel
import sydetia.presentation.viewmodel.TransferMoneyViewModel
import sydetia.resources.ResourceManagerWrapper
import ru.telvoro.sydetia.SydeTiaApi
import ru.telvoro.sydetia.SydeTiaDependencies
import ru.telvoro.sydetia.di.SydeTiaComponent
import ru.telvoro.sydetia.domain.entity.AccountCloseReasonType
import ru.telvoro.sydetia.domain.entity.RetentionSubscriptionInfoEntity
import ru.telvoro.sydetia.domain.entity.ValidateAccountEntity
import ru.telvoro.sydetia.domain.interactor.ImportantConsiderInteractor
import ru.telvoro.sydetia.domain.repo.RetentionRepository
import ru.telvoro.sydetia.infrastructure.analytics.SydeTiaAnalyticsEventHandler
import ru.telvoro.sydetia.presentation.model.success.SuccessPayload
import ru.telvoro.sydetia.presentation.navigation.Router
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.di.CoreComponent

class SydeTiaComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: SydeTiaDependencies
) : SydeTiaComponent {

    /**
     * The reason and subscription factories are passed as function references, so the API can
     * build view models per argument later. The grid, OTP, close-reason and why-close view models
     * are read from their getters once, while the API is built. The API keeps those instances,
     * although each getter returns a fresh one on every read.
     */
    private val subSydeTiaApi: Lazy<SydeTiaApi> =
        lazy {
            SydeTiaApiImpl(
                navigationComponent = navigationComponent,
                router = getRouter(),
                analyticsEventHandler = getAnalyticsEventHandler(),
                createReasonComponent = ::createReasonComponent,
                createSubscriptionComponent = ::createSubscriptionComponent,
                retentionGridViewModel = retentionComponent,
                singleOtpViewModel = otpComponent,
                closeReasonViewModel = cardsComponent,
                whyCloseViewModel = settingsComponent
            )
        }

    /**
     * Built from core's global router, context and profile observer. Every view model and the API
     * share this one instance.
     */
    internal val router: Lazy<Router> =
        lazy {
            CoreRouterImpl(coreComponent.globalRouter , coreComponent.context , coreComponent.observeUserProfile )
        }

    /**
     * One handler per component, sharing core's analytics with the user profile observer.
     */
    private val analyticsEventHandler: Lazy<SydeTiaAnalyticsEventHandler> =
        lazy {
            analyticsEventHandlerImpl(
                analytics = coreComponent.analytics,
                userProfileRepository = coreComponent.observeUserProfile
            )
        }

    /**
     * The first read builds the API and, through it, the router, the analytics handler and the
     * gateway.
     */
    override val sydeTiaApi: SydeTiaApi get() =
        subSydeTiaApi.value

    override fun getRouter(): Router =
        router.value

    override fun getAnalyticsEventHandler(): SydeTiaAnalyticsEventHandler =
        analyticsEventHandler.value

    override fun createSuccessComponent(payload: SuccessPayload): SuccessViewModel =
        SuccessViewModel(
            router = getRouter(),
            resourceManager = coreComponent.resourceManager,
            analyticsEventHandler = getAnalyticsEventHandler(),
            payload = payload
        )

    /**
     * Every read returns the same AccountValidationMap, because it delegates to the gateway Lazy.
     */
    override val navigationComponent: AccountValidationMap get() =
        gateway.value

    /**
     * Built once and shared by every view model from createValidateComponent, with the gateway
     * acting as the account filter.
     */
    private val importantConsiderInteractor = lazy {
        ImportantConsiderInteractor(
            filterAccountByAccountNumberGateway = navigationComponent,
            resourceManager = coreComponent.resourceManager,
            coreNavigator = coreComponent.globalRouter
        )
    }
    /**
     * retentionRepository is declared below this property. Reading it inside the lazy block only
     * works because it happens after construction.
     */
    private val retentionHelper = lazy {
        RetentionHelper(
            repository = retentionRepository.value,
            coreNavigator = coreComponent.globalRouter
        )
    }
    /**
     * The analytics repository is created here and belongs to this repository alone.
     * RetentionHelper and each RetentionViewModel share this one repository.
     */
    private val retentionRepository: Lazy<RetentionRepository> = lazy {
        RetentionRepositoryImpl(
            gateway = navigationComponent,
            resourceManager = coreComponent.resourceManager,
            analyticsRepository = AnalyticsRepositoryImpl(
                observeUserProfileUseCase = coreComponent.observeUserProfile,
            )
        )
    }

    /**
     * Each call builds a new view model. It gets the resource manager twice, once wrapped in
     * ResourceManagerWrapper and once as it is.
     */
    override fun createValidateComponent(
        validateEntity: ValidateAccountEntity,
        account: Account
    ): ImportantConsiderViewModel =
        ImportantConsiderViewModel(
            router = getRouter(),
            resourceManager = ResourceManagerWrapper(coreComponent.resourceManager),
            sydeTiaInteractor = importantConsiderInteractor.value,
            resources = coreComponent.resourceManager,
            validateEntity = validateEntity,
            account = account,
            firebaseWrapper = coreComponent.crashlytics,
            analyticsEventHandler = getAnalyticsEventHandler()
        )
    /**
     * The resource manager is passed as a getString function reference, so the view model can only
     * look up strings.
     */
    override fun createSubscriptionComponent(
        retentionSubscriptionInfoEntity: RetentionSubscriptionInfoEntity
    ): SubscriptionRetentionViewModel =
        SubscriptionRetentionViewModel(
            retentionGrid = navigationComponent,
            retentionSubscriptionInfoEntity = retentionSubscriptionInfoEntity,
            router = getRouter(),
            resourceManager = coreComponent.resourceManager::getString,
            analyticsEventHandler = getAnalyticsEventHandler()
        )

    /**
     * A getter, not a stored property: every read builds a new RetentionGridViewModel, and so do
     * the three getters below it.
     */
    override val retentionComponent: RetentionGridViewModel get() =
        RetentionGridViewModel(navigationComponent, getRouter())

    override val otpComponent: TransferMoneyViewModel get() {
        return TransferMoneyViewModel(getRouter())
    }

    override val cardsComponent: CloseReasonViewModel get() =
        CloseReasonViewModel(getRouter(), getAnalyticsEventHandler())

    override val settingsComponent: WhyCloseViewModel get() =
        WhyCloseViewModel(getRouter(), getAnalyticsEventHandler())

    /**
     * A new view model per call, but all of them share the gateway and the single retention
     * repository.
     */
    override fun createReasonComponent(closeReasonType: AccountCloseReasonType): RetentionViewModel =
        RetentionViewModel(
            gateway = navigationComponent,
            reasonType = closeReasonType,
            repository = retentionRepository.value,
            resources = coreComponent.resourceManager::getString,
            router = getRouter(),
            analyticsEventHandler = getAnalyticsEventHandler()
        )

    /**
     * Declared last, after the properties that read it. This works only because every reader is
     * lazy and reads it after construction. A non-lazy property above this line that called
     * navigationComponent would see it uninitialised.
     */
    private val gateway = lazy {
        AccountValidationMap()
    }
}
