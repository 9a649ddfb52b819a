/*
 * Builds the insurance policy feature's object graph and hands out a new view model for each
 * screen request. Shared pieces such as the router, repository, family-policies interactor and
 * mapper are created lazily on first use and then reused across every view model this instance
 * builds. The familyMode flag is set through the exposed InsurancePolicyApi and read when a
 * factory runs, so it must be set before the screen's view model is requested. Later changes do
 * not reach view models already built.
 */
package insurancepolicy.di

import app.mitetec.AppCoreDependencies
import app.insurance.retail.FamilyPoliciesViewModel
import app.insurance.retail.InsuranceRetailViewModel
import app.insurance.retail.InsurerContactsViewModel
import app.insurance.retail.PolicyFormViewModel
import app.insurance.retail.ReissuePolicyViewModel
import app.transaction.InsuranceWidgetHandler
import insurance.analytics.PolicyHolderAgeCalculator
import insurance.analytics.PrivilegeAnalyticsHandler
import insurancepolicy.mapper.InsuranceRetailViewStateMapperImpl
import ru.telvoro.insurancepolicy.InsurancePolicyApi
import ru.telvoro.insurancepolicy.InsurancePolicyDependencies
import ru.telvoro.insurancepolicy.di.InsurancePolicyComponent
import ru.telvoro.insurancepolicy.domain.interactor.FamilyPoliciesInteractor
import ru.telvoro.insurancepolicy.domain.repo.InsurancePolicyRepository
import ru.telvoro.insurancepolicy.infrastructure.relatives.RelativesAnalyticsEventHandler
import ru.telvoro.insurancepolicy.presentation.mapper.FamilyPoliciesMapper
import ru.telvoro.insurancepolicy.presentation.model.InsurancePolicyScreenParams
import ru.telvoro.insurancepolicy.presentation.navigation.Router
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceDetailsContent

/**
 * miteTec supplies the app-wide resourceManager and clientManager, and deps supplies the feature's
 * repository, dispatchers, storage and checker; the dispatcher provider is fetched again from deps
 * on every factory call.
 */
class InsurancePolicyComponentImpl(
    private val miteTec: AppCoreDependencies,
    private val deps: InsurancePolicyDependencies,
) : InsurancePolicyComponent {

    /**
     * The navigator getter resolves router on each access, so callers of the API get the same
     * Router instance the view models navigate with.
     */
    private val insurancePolicyApi by lazy {
        object : InsurancePolicyApi {
            override val insurancePolicyNavigator: InsurancePolicyNavigator
                get() = router

            /**
             * Only affects view models created after this call, because each factory copies the
             * Boolean into the view model at construction.
             */
            override fun isFamilyPolicy(value: Boolean) {
                familyMode = value
            }

            override fun setNeedAnalytics(value: Boolean) {
            }
        }
    }

    /**
     * Defaults to false, so until isFamilyPolicy(true) is called the factories pass false and
     * createRelativesAnalyticsEventHandler picks 2.
     */
    var familyMode: Boolean = false

    private val router: Router by lazy {
        Router()
    }

    private val insuranceDetailsContent: InsuranceDetailsContent by lazy {
        InsuranceDetailsContent()
    }

    private val policyProvider: InsuranceWidgetHandler by lazy {
        (deps.insuranceSubProvider)
    }

    private val statusProvider: PolicyHolderAgeCalculator by lazy {
        (deps.policyHolderAgeCalculator)
    }

    /**
     * The repository and the interactor below are built on the same coreRepository and dispatcher
     * provider, and each is created once per component.
     */
    private val repository: InsurancePolicyRepository by lazy {
        InsurancePolicyRepositoryImpl(
            coreRepo = deps.coreRepository,
            dispatcherProvider = deps.getDispatcherProvider(),
        )
    }

    private val familyPoliciesInteractor: FamilyPoliciesInteractor by lazy {
        FamilyPoliciesInteractorImpl(
            coreRepo = deps.coreRepository,
            dispatcherProvider = deps.getDispatcherProvider()
        )
    }

    private val requirementsChecker: Any by lazy {
        RequirementsCheckerProvider(deps.requirementsCheckerInteractor)
    }

    private val familyPoliciesMapper: FamilyPoliciesMapper by lazy { FamilyPoliciesMapperImpl() }

    override fun getInsurancePolicyApi(): InsurancePolicyApi {
        return insurancePolicyApi
    }

    /**
     * Combines the repository, the interactor, statusProvider and the current familyMode;
     * entryPoint, hasRelationStep and tabId go through unchanged, with a null tabId passed on as
     * null.
     */
    override fun openPolicyDetails(entryPoint: String, hasRelationStep: Boolean, tabId: Int?): PolicyFormViewModel {
        return PolicyFormViewModel(
            router = router,
            repository = repository,
            coroutineContextProvider = deps.getDispatcherProvider(),
            familyPoliciesInteractor = familyPoliciesInteractor,
            resourceManager = miteTec.coreComponent.resourceManager,
            policyHolderAgeCalculator = statusProvider,
            isFamilyPolicy = familyMode,
            relativesAnalyticsEventHandler = createRelativesAnalyticsEventHandler(),
            relativesRequirementsChecker = deps.requirementsCheckerInteractor,
            entryPoint = entryPoint,
            hasRelationStep = hasRelationStep,
            clientManager = miteTec.coreComponent.clientManager,
            tabId = tabId,
        )
    }

    /**
     * Uses the interactor and the cached familyPoliciesMapper rather than the repository, and
     * copies familyMode at this moment.
     */
    override fun openClaimForm(entryPoint: String, tabId: Int?): FamilyPoliciesViewModel {
        return FamilyPoliciesViewModel(
            router = router,
            familyPoliciesInteractor = familyPoliciesInteractor,
            isFamilyPolicy = familyMode,
            familyPoliciesMapper = familyPoliciesMapper,
            resourceManager = miteTec.coreComponent.resourceManager,
            clientManager = miteTec.coreComponent.clientManager,
            entryPoint = entryPoint,
            relativesAnalyticsEventHandler = createRelativesAnalyticsEventHandler(),
            relativesRequirementsChecker = deps.requirementsCheckerInteractor,
            tabId = tabId,

            )
    }

    override fun getInsuranceDetailsContent(): InsuranceDetailsContent {
        return insuranceDetailsContent
    }

    /**
     * The view state mapper is built fresh on each call, and the analytics handler always gets 0
     * whatever familyMode is, instead of coming from createRelativesAnalyticsEventHandler.
     */
    override fun createInsuranceScreen(params: InsurancePolicyScreenParams): InsuranceRetailViewModel {
        return InsuranceRetailViewModel(
            params = params,
            router = router,
            repository = repository,
            policyProvider = policyProvider,
            mapper = InsuranceRetailViewStateMapperImpl(
                resourceManager = miteTec.coreComponent.resourceManager
            ),
            relativesRequirementsChecker = deps.requirementsCheckerInteractor,
            familyPoliciesInteractor = familyPoliciesInteractor,
            creditCardTemplate = deps.creditCardTemplate,
            coroutineContextProvider = deps.getDispatcherProvider(),
            relativesAnalyticsEventHandler = PrivilegeAnalyticsHandler(deps.getStorage(), 0),
        )
    }

    override fun createPaymentScreen(insuranceCompanyGuid: String, entryPoint: String): InsurerContactsViewModel {
        return InsurerContactsViewModel(
            insuranceCompanyGuid = insuranceCompanyGuid,
            router = router,
            repository = repository,
            resourceManager = miteTec.coreComponent.resourceManager,
            relativesAnalyticsEventHandler = createRelativesAnalyticsEventHandler(),
            clientManager = miteTec.coreComponent.clientManager,
            entryPoint = entryPoint
        )
    }

    override fun setLoading(value: Boolean) {
        familyMode = value
    }

    /**
     * tabID is a Long here, while the other factories take an Int? tabId; it is passed through
     * unchanged.
     */
    override fun createDocumentScreen(tabID: Long, entryPoint: String): ReissuePolicyViewModel {
        return ReissuePolicyViewModel(
            isFamilyPolicy = familyMode,
            familyPoliciesInteractor = familyPoliciesInteractor,
            coroutineContextProvider = deps.getDispatcherProvider(),
            resourceManager = miteTec.coreComponent.resourceManager,
            router = router,
            tabID = tabID,
            entryPoint = entryPoint,
            clientManager = miteTec.coreComponent.clientManager,
            relativesAnalyticsEventHandler = createRelativesAnalyticsEventHandler(),
        )
    }

    /**
     * Reads familyMode on each call, so true gives a handler with 1 and false gives 2. A new
     * handler is built every time, so no two view models share one.
     */
    fun createRelativesAnalyticsEventHandler(): RelativesAnalyticsEventHandler = if (familyMode) {
        PrivilegeAnalyticsHandler(deps.getStorage(), 1)
    } else {
        PrivilegeAnalyticsHandler(deps.getStorage(), 2)
    }

}
