/*
 * Builds the view models, components and navigation graph config for the FenveRo screens from
 * FenveRoDependencies and CoreComponent. Shared collaborators sit in Kotlin lazy properties whose
 * initializer is an ActionCallback holding this component and an index. Each one is built on first
 * read and then reused by every factory on this instance. Each factory casts the lazy value to the
 * type it needs, so a wrong index or type fails with ClassCastException only when that factory
 * first runs. Every factory call returns a new screen object built around the shared router and
 * interactors.
 */
package app.fenvero.di

import bridge.BridgeDependencyProvider
import app.navigation4.NavGraphConfig
import fenvero.analytics.FenveRoAnalytics
import app.valvinex.ValviNexConditionsViewModel
import fenvero.valvinex.PolicyDetailsComponent
import ru.telvoro.privilege.di.PrivilegeComponent
import fenvero.mapper.ValviNexIntroMapper
import fenvero.mapper.ConditionsMapper
import fenvero.mapper.DetailsStateMapper
import fenvero.mapper.FenveRoMapper
import fenvero.viewmodel.ValviNexComponent
import fenvero.viewmodel.CashAndTransfersComponent
import fenvero.viewmodel.DetailsComponent
import fenvero.viewmodel.IssuePolicyBottomSheet
import fenvero.viewmodel.PoliciesComponent
import fenvero.viewmodel.PolicyIssueComponent
import fenvero.viewmodel.VzrComponent
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.insurancepolicy.presentation.model.FamilyPoliciesNavParams
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.fenvero.FenveRoApi
import ru.telvoro.fenvero.FenveRoDependencies
import ru.telvoro.fenvero.di.FenveRoComponent
import ru.telvoro.fenvero.domain.entity.CashAndTransfersEntity
import ru.telvoro.fenvero.domain.interactor.ValviNexPrivilegeInteractor
import ru.telvoro.fenvero.domain.interactor.FenveRoInteractor
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexConditionsState
import ru.telvoro.fenvero.presentation.model.valvinex.IssuePolicyBottomSheetData
import ru.telvoro.fenvero.presentation.model.cashandtransfer.CashAndTransfersBottomSheetViewModel
import ru.telvoro.fenvero.presentation.model.vzrinsurance.PoliciesNavParams
import ru.telvoro.fenvero.presentation.navigation.Router

/**
 * One instance owns one set of cached collaborators, so screens built from different instances do
 * not share routers or interactors.
 */
internal class FenveRoComponentImpl(
    private val dependencies : FenveRoDependencies,
    private val coreComponent: CoreComponent,
) : FenveRoComponent {

    // The index tells ActionCallback which dependency to build for this component.
    private val fenveRoApiLazy = lazy(ActionCallback(this, 0))

    /**
     * Index 1 is read back only through getRouter, and every factory that navigates gets this same
     * instance.
     */
    private val routerLazy = lazy(ActionCallback(this, 1))

    /**
     * Index 2 is read as FenveRoInteractor by the details, cash-and-transfers,
     * best-doctor and VZR components.
     */
    private val fenveRoInteractorLazy = lazy(ActionCallback(this, 2))

    /**
     * Index 3 is read as ValviNexPrivilegeInteractor by the privilege component, the
     * issue-policy sheet and the policy details component.
     */
    private val valviNexPrivilegeInteractorLazy = lazy(ActionCallback(this, 3))

    private val resultHolderLazy = lazy { ValviNexPrivilegeResultHolder() }

    /**
     * Index 4 is read as ConditionsMapper, and the details and VZR components share the instance.
     */
    private val conditionsMapperLazy = lazy(ActionCallback(this, 4))

    private val interactorLazy = lazy(ActionCallback(this, 5))

    private val notificationLazy = lazy(ActionCallback(this, 6))

    /**
     * Index 7 is read as FenveRoMapper.
     */
    private val fenveRoMapperLazy = lazy(ActionCallback(this, 7))

    /**
     * Index 8 is read as DetailsStateMapper, and only the ValviNex component uses it.
     */
    private val detailsStateLazy = lazy(ActionCallback(this, 8))

    /**
     * Index 0 must build a FenveRoApi. Repeated calls return the same instance.
     */
    override fun getApi(): FenveRoApi {
        // The checked cast throws ClassCastException on the first call if index 0 yields another
        // type.
        return fenveRoApiLazy.value as FenveRoApi
    }

    /**
     * Builds a new view model around the caller's state, wired to the shared router.
     */
    override fun createValviNexConditions(model: ValviNexConditionsState): ValviNexConditionsViewModel {
        return ValviNexConditionsViewModel(
            model = model,
            router = getRouter(),
        )
    }

    /**
     * The storage is read from dependencies on every call, so this component does not cache it.
     */
    override fun getPolicyIssueComponent(): PolicyIssueComponent {
        return PolicyIssueComponent(
            router = getRouter(),
            storage = dependencies.storage,
        )
    }

    /**
     * The interactor and mapper are shared lazies, while the analytics and client manager are
     * passed through as they are.
     */
    override fun createCashAndTransfersComponent(params: FenveRoParams): CashAndTransfersComponent {
        return CashAndTransfersComponent(
            router = getRouter(),
            interactor = fenveRoInteractorLazy.value as FenveRoInteractor,
            mapper = fenveRoMapperLazy.value as FenveRoMapper,
            analytics = dependencies.analytics,
            clientManager = coreComponent.clientManager,
            params = params,
        )
    }

    /**
     * On each call, analytics is wrapped in a new FenveRoAnalytics that pairs the raw
     * analytics with the client manager. The cash-and-transfers component gets the raw analytics
     * instead.
     */
    override fun createDetailsComponent(params: FenveRoParams): DetailsComponent {
        // Navigation module dependencies are fetched from dependencies on each call rather than
        // cached.
        return DetailsComponent(
            router = getRouter(),
            fenveRoInteractor = fenveRoInteractorLazy.value as FenveRoInteractor,
            mapper = conditionsMapperLazy.value as ConditionsMapper,
            navComponentDependencies = dependencies.getNavModuleDependencies(),
            analytics = FenveRoAnalytics(
                clientManager = coreComponent.clientManager,
                analytics = dependencies.analytics,
            ),
            params = params,
        )
    }

    /**
     * ValviNexIntroMapper is created fresh on each call rather than cached in a lazy, while the
     * interactor is shared.
     */
    override fun createPrivilegeComponent(params: FenveRoParams): PrivilegeComponent {

        // App context and ValviNex storage are requested from dependencies at call time, and
        // NotificationInteractor is passed as a Kotlin object reference rather than built here.
        return PrivilegeComponent(
            router = getRouter(),
            valviNexPrivilegeInteractor = valviNexPrivilegeInteractorLazy.value as ValviNexPrivilegeInteractor,
            resourceManager = coreComponent.resourceManager,
            mapper = ValviNexIntroMapper(
                resourceManager = coreComponent.resourceManager,
            ),
            storage = dependencies.getValviNexStorage(),
            clientManager = coreComponent.clientManager,
            analytics = dependencies.analytics,
            params = params,
            context = dependencies.getAppContext(),
            notificationInteractor = NotificationInteractor,
            viewStateStore = coreComponent.viewStateStore,
        )
    }

    override fun getPoliciesComponent(): PoliciesComponent {
        return PoliciesComponent(
            router = getRouter(),
        )
    }

    /**
     * Delegates to the insurance policy API from BridgeDependencyProvider, not to this component's
     * router. The when has no else branch, so these two cases must cover every PoliciesNavParams
     * subtype, and a new subtype will not compile until it is handled here.
     */
    override fun createPoliciesNavigation(params: PoliciesNavParams): NavGraphConfig {
        return with(params) {
            BridgeDependencyProvider
                .getInsurancePolicyApi()
                .createNavGraph(
                    params = when (this) {
                        is PoliciesNavParams.FamilyPolicies -> {
                            // Only entryPoint comes from the caller, and the other arguments are
                            // fixed. For example, FamilyPolicies("promo") becomes
                            // FamilyPolicies("promo", true, null).
                            FamilyPoliciesNavParams.FamilyPolicies(entryPoint, true, null)
                        }

                        is PoliciesNavParams.PolicyForm -> {
                            // Same fixed values as the family case, plus a fourth argument that is
                            // always false.
                            FamilyPoliciesNavParams.PolicyForm(entryPoint, true, null, false)
                        }
                    },
                )
        }
    }

    /**
     * Unlike the details and VZR components, this one gets raw analytics and the
     * DetailsStateMapper rather than ConditionsMapper.
     */
    override fun createValviNexComponent(params: FenveRoParams): ValviNexComponent {
        return ValviNexComponent(
            router = getRouter(),
            fenveRoInteractor = fenveRoInteractorLazy.value as FenveRoInteractor,
            mapper = detailsStateLazy.value as DetailsStateMapper,
            resourceManager = coreComponent.resourceManager,
            fenveRoActions = dependencies.getFenveRoActions(),
            analytics = dependencies.analytics,
            params = params,
            clientManager = coreComponent.clientManager,
        )
    }

    /**
     * Shares the interactor and ConditionsMapper with the details component, and like it wraps
     * analytics in a new FenveRoAnalytics on each call.
     */
    override fun createVzrComponent(params: FenveRoParams): VzrComponent {
        return VzrComponent(
            interactor = fenveRoInteractorLazy.value as FenveRoInteractor,
            router = getRouter(),
            storage = dependencies.getVzrStorage(),
            params = params,
            mapper = conditionsMapperLazy.value as ConditionsMapper,
            resourceManager = coreComponent.resourceManager,
            notificationsInteractor = NotificationInteractor,
            analytics = FenveRoAnalytics(
                clientManager = coreComponent.clientManager,
                analytics = dependencies.analytics,
            ),
        )
    }

    /**
     * Reads the same privilege interactor instance as the privilege and policy details components.
     */
    override fun createIssuePolicyBottomSheet(data: IssuePolicyBottomSheetData): IssuePolicyBottomSheet {
        return IssuePolicyBottomSheet(
            model = data,
            valviNexPrivilegeInteractor = valviNexPrivilegeInteractorLazy.value as ValviNexPrivilegeInteractor,
            router = getRouter(),
            clientManager = coreComponent.clientManager,
            analytics = dependencies.analytics,
        )
    }

    override fun createCashAndTransfersBottomSheet(
        description: CashAndTransfersEntity.ButtonEntity.Description,
        params: FenveRoParams,
    ): CashAndTransfersBottomSheetViewModel {
        // Takes no interactor, so this view model works only from the passed description, params
        // and shared router.
        return CashAndTransfersBottomSheetViewModel(
            router = getRouter(),
            analytics = dependencies.analytics,
            params = params,
            clientManager = coreComponent.clientManager,
            description = description,
        )
    }

    override fun createPolicyDetailsComponent(
        tariff: String,
        entryPoint: String,
        params: FenveRoParams,
    ): PolicyDetailsComponent {
        // The only factory here that passes no router.
        return PolicyDetailsComponent(
            valviNexPrivilegeInteractor = valviNexPrivilegeInteractorLazy.value as ValviNexPrivilegeInteractor,
            tariff = tariff,
            entryPoint = entryPoint,
            params = params,
            analytics = dependencies.analytics,
            clientManager = coreComponent.clientManager,
        )
    }

    /**
     * Every factory that navigates reaches the router through this method, so they all share one
     * Router per component instance.
     */
    fun getRouter(): Router {
        return routerLazy.value as Router
    }

}
