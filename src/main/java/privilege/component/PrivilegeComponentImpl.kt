/*
 * Creates the privilege feature's API, router, navigation graph and view models. Every method
 * draws on one PrivilegeDependencyHolder built at construction. Methods read its untyped lazy
 * values, cast at each use, or its typed getRouter and getInteractor. Resources, client manager,
 * dispatcher, toggles and similar inputs are read from its core component and
 * PrivilegeDependencies. The view models and most mappers are constructed anew on each call. The
 * navigation graph is the exception: it comes from the global QualeLixHolder.
 */
package privilege.component

import app.navigation4.NavGraphConfig
import app.privilege.disconnect.DisconnectBenefitChangesViewModel
import app.privilege.disconnect.DisconnectSuccessViewModel
import app.privilege.disconnect.DisconnectSurveyCommentViewModel
import app.privilege.disconnect.DisconnectSurveyViewModel
import app.privilege.mapper.CommissionStateMapper
import app.privilege.mapper.DigestMapper
import app.privilege.mapper.DisconnectTariffAndLimitsInfoMapperImpl
import app.privilege.mapper.PayrollPrivilegesMapper
import app.privilege.mapper.PremiumWidgetMapper2
import app.privilege.mapper.PrivilegeListMapper
import app.personinfo.mapping.ScreenModelMapper
import app.uimapping.CommonUiProvider
import qualelix.di.QualeLixHolder
import premium.conditions.FreePremiumConditionMapper
import privilege.banner.PrivilegesScreenContentImpl
import privilege.commission.CommissionViewModel
import privilege.commission.ConditionDescriptionViewModel
import privilege.commission.PayrollTariffViewModel
import privilege.commission.PrivilegeBottomSheetViewModel
import privilege.commission.PrivilegeMenuItemViewModel
import privilege.commission.PrivilegesViewModel
import privilege.commission.PrivilegesWidgetViewModel
import privilege.digest.DigestLinkViewModel
import privilege.digest.DigestViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.privilege.PrivilegeApi
import ru.telvoro.privilege.PrivilegeDependencies
import ru.telvoro.privilege.di.PrivilegeComponent
import ru.telvoro.privilege.di.PrivilegeModule
import ru.telvoro.privilege.domain.interactor.DisconnectInteractor
import ru.telvoro.privilege.domain.repo.PrivilegeRepository
import ru.telvoro.privilege.infrastructure.analytics.PrivilegesEventHandler
import ru.telvoro.privilege.presentation.model.BottomSheetParams
import ru.telvoro.privilege.presentation.model.PrivilegesData
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSuccessParams
import ru.telvoro.privilege.presentation.navigation.Router

class PrivilegeComponentImpl(
    dependencies: PrivilegeDependencies,
    component: CoreComponent
) : PrivilegeComponent, PrivilegeModule {

    /**
     * The class also implements PrivilegeModule, but every dependency it hands out is reached
     * through this holder.
     */
    val module = PrivilegeDependencyHolder(dependencies, component)

    override fun getPrivilegeApi(): PrivilegeApi {
        // The lazy value is untyped, so this cast throws ClassCastException if the factory for
        // index 0 produced something other than a PrivilegeApi.
        val api = this.module.apiLazy.value
        return api as PrivilegeApi
    }

    override fun getRouter(): Router {
        // Delegates to the holder, which casts the value of its index-1 lazy to Router.
        return this.module.getRouter()
    }

    override fun createPrivilegeDialog(entryPoint: String, title: String?, flag: Boolean, requestCode: Int?): NavGraphConfig {
        // The graph comes from the global QualeLixHolder instance and uses none of the
        // dependencies held in `module`.
        val res = QualeLixHolder.instance.getQualeLixComponent2().getNavigation().createPrivilegeGraph(
            entryPoint,
            title,
            flag,
            requestCode
        )
        return res
    }

    override fun createPrivilegeInfo(entryPoint: String): PayrollTariffViewModel {
        val moduleRef = this.module
        val coreLib = moduleRef.coreComponent
        // The resource manager is read from the core component twice: once for the view model and
        // once for a FreePremiumConditionMapper built anew on each call. entryPoint is passed
        // between the resource manager and the event handler.
        return PayrollTariffViewModel(
            moduleRef.getRouter(),
            moduleRef.getInteractor(),
            coreLib.getResourceManager(),
            entryPoint,
            moduleRef.eventHandlerLazy.value as PrivilegesEventHandler,
            moduleRef.dependencies.getRemoteConfig(),
            FreePremiumConditionMapper(coreLib.getResourceManager())
        )
    }

    override fun getPrivilegeFeature(): DigestLinkViewModel {
        // Only the router is needed here.
        val router = this.module.getRouter()
        return DigestLinkViewModel(router)
    }

    override fun createDisconnectSuccess(params: DisconnectSuccessParams): DisconnectSuccessViewModel {
        val moduleRef = this.module
        val router = moduleRef.getRouter()
        // The disconnect interactor is the holder's index-5 lazy value, cast at this use.
        val disconnectInteractor = moduleRef.disconnectInteractorLazy.value as DisconnectInteractor
        // NotificationInteractor.defaults is a static value rather than one taken from the
        // dependencies, and is passed alongside them.
        val notifier = NotificationInteractor.defaults
        val resourceMgr = moduleRef.coreComponent.getResourceManager()
        val stateHolder = moduleRef.dependencies.getStateHolder()
        val eventHandler = moduleRef.eventHandlerLazy.value as PrivilegesEventHandler
        // Argument order: router, params, interactor, notifier, resources, state holder, event
        // handler; params comes second.
        return DisconnectSuccessViewModel(router, params, disconnectInteractor, notifier, resourceMgr, stateHolder, eventHandler)
    }

    /**
     * Returns the holder's index-2 lazy value cast to PrivilegesScreenContentImpl.
     */
    override fun getPrivilegeNavigator(): PrivilegesScreenContentImpl =
            this.module.screenContentLazy.value as PrivilegesScreenContentImpl

    override fun createPrivilegesList(data: PrivilegesData): PrivilegesViewModel {
        val moduleRef = this.module
        val interactor = moduleRef.getInteractor()
        val coreLib = moduleRef.coreComponent
        // Both mappers are new per call; ScreenModelMapper is built with the literal 5 and the
        // resource manager.
        val listMapper = PrivilegeListMapper(coreLib.getResourceManager(), coreLib.getClientManager())
        val screenMapper = ScreenModelMapper(5, coreLib.getResourceManager())
        val router = moduleRef.getRouter()
        val resourceMgr = coreLib.getResourceManager()
        val dependencies = moduleRef.dependencies
        val analyticsState = dependencies.getAnalyticsState()
        val eventHandler = moduleRef.eventHandlerLazy.value as PrivilegesEventHandler
        val clientMgr = coreLib.getClientManager()
        val featureToggles = dependencies.getFeatureToggles()
        val notifier = NotificationInteractor.defaults
        // Argument order matters: data sits between the event handler and the client manager, and
        // resources come after the feature toggles.
        return PrivilegesViewModel(
            interactor,
            listMapper,
            screenMapper,
            router,
            analyticsState,
            eventHandler,
            data,
            clientMgr,
            featureToggles,
            resourceMgr,
            notifier
        )
    }

    /**
     * The DisconnectTariffAndLimitsInfoMapperImpl takes no arguments and is created anew on each
     * call.
     */
    override fun getPrivilegesStore(): DisconnectBenefitChangesViewModel {
        val moduleRef = this.module
        val router = moduleRef.getRouter()
        val disconnectInteractor = moduleRef.disconnectInteractorLazy.value as DisconnectInteractor
        val mapper = DisconnectTariffAndLimitsInfoMapperImpl()
        val notifier = NotificationInteractor.defaults
        val resourceMgr = moduleRef.coreComponent.getResourceManager()
        val eventHandler = moduleRef.eventHandlerLazy.value as PrivilegesEventHandler
        return DisconnectBenefitChangesViewModel(router, disconnectInteractor, mapper, notifier, resourceMgr, eventHandler)
    }

    /**
     * This view model receives no event handler and no dispatcher: just the interactor, a new
     * PremiumWidgetMapper2, the router and the client manager.
     */
    override fun getPrivilegesScreen(): PrivilegesWidgetViewModel {
        val moduleRef = this.module
        val interactor = moduleRef.getInteractor()
        val router = moduleRef.getRouter()
        val coreLib = moduleRef.coreComponent
        val clientMgr = coreLib.getClientManager()
        val widgetMapper = PremiumWidgetMapper2(coreLib.getResourceManager())
        return PrivilegesWidgetViewModel(interactor, widgetMapper, router, clientMgr)
    }

    /**
     * The menu item config, main dispatcher and network monitor come from PrivilegeDependencies;
     * only the client manager comes from the core component.
     */
    override fun getPrivilegeNotifier(): PrivilegeMenuItemViewModel {
        val moduleRef = this.module
        val interactor = moduleRef.getInteractor()
        val router = moduleRef.getRouter()
        val dependencies = moduleRef.dependencies
        val menuItemConfig = dependencies.getMenuItemConfig()
        val mainDispatcher = dependencies.getMainDispatcher()
        val coreLib = moduleRef.coreComponent
        val clientMgr = coreLib.getClientManager()
        val networkMonitor = dependencies.getNetworkMonitor()
        return PrivilegeMenuItemViewModel(interactor, router, menuItemConfig, mainDispatcher, clientMgr, networkMonitor)
    }

    /**
     * Uses the repository (index 6) and the holder's commission mapper (index 3) instead of an
     * interactor. title and requestCode are passed through as given and may be null.
     */
    override fun createConditionDetails(title: String?, requestCode: Int?): CommissionViewModel {
        val moduleRef = this.module
        val router = moduleRef.getRouter()
        val repository = moduleRef.repositoryLazy.value as PrivilegeRepository
        val mapper = moduleRef.commissionMapperLazy.value as CommissionStateMapper
        val resourceMgr = moduleRef.coreComponent.getResourceManager()
        return CommissionViewModel(router, mapper, repository, resourceMgr, title, requestCode)
    }

    /**
     * PayrollPrivilegesMapper is new per call; params is passed third, after the mapper.
     */
    override fun createBottomSheet(params: BottomSheetParams): PrivilegeBottomSheetViewModel {
        val moduleRef = this.module
        val interactor = moduleRef.getInteractor()
        val coreLib = moduleRef.coreComponent
        val mapper = PayrollPrivilegesMapper(coreLib.getResourceManager())
        val mainDispatcher = moduleRef.dependencies.getMainDispatcher()
        val clientMgr = coreLib.getClientManager()
        return PrivilegeBottomSheetViewModel(interactor, mapper, params, mainDispatcher, clientMgr)
    }

    /**
     * The constructor receives title before optionId, the reverse of this method's parameter
     * order.
     */
    override fun createFenveRo(optionId: Int, title: String): DisconnectSurveyCommentViewModel {
        val moduleRef = this.module
        val router = moduleRef.getRouter()
        val interactor = moduleRef.disconnectInteractorLazy.value as DisconnectInteractor
        return DisconnectSurveyCommentViewModel(router, interactor, title, optionId)
    }

    /**
     * The constructor receives entryPoint before counter, the reverse of this method's parameter
     * order, with the main dispatcher last.
     */
    override fun createPrivilegeHistory(counter: Int, entryPoint: String): DigestViewModel {
        val moduleRef = this.module
        val interactor = moduleRef.getInteractor()
        val router = moduleRef.getRouter()
        val mapper = DigestMapper(moduleRef.coreComponent.getResourceManager())
        val mainDispatcher = moduleRef.dependencies.getMainDispatcher()
        return DigestViewModel(interactor, router, mapper, entryPoint, counter, mainDispatcher)
    }

    /**
     * Needs only the repository (index 6) and the two strings; no router or interactor is
     * involved.
     */
    override fun createPrivilegeCard(month: String, conditionName: String): ConditionDescriptionViewModel {
        val repository = this.module.repositoryLazy.value as PrivilegeRepository
        return ConditionDescriptionViewModel(repository, month, conditionName)
    }

    /**
     * A new CommonUiProvider built with the literal 0 is created on each call.
     */
    override fun getPrivilegeSettings(): DisconnectSurveyViewModel {
        val moduleRef = this.module
        val interactor = moduleRef.disconnectInteractorLazy.value as DisconnectInteractor
        val router = moduleRef.getRouter()
        val uiProvider = CommonUiProvider(0)
        val eventHandler = moduleRef.eventHandlerLazy.value as PrivilegesEventHandler
        return DisconnectSurveyViewModel(interactor, router, uiProvider, eventHandler)
    }
}
