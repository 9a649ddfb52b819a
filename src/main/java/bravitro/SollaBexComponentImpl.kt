/*
 * Builds the SollaBex feature's view models from a core component and a set of dependencies.
 * Shared objects sit in Lazy fields whose values come from SollaBexFactory or ProviderFactory with
 * a fixed index, and each is read through .value and cast on use. Every view-model method builds a
 * new view model on each call. It takes the interactor and router from those fields, and the
 * resource manager, app client, UI and analytics dependencies from coreComponent and deps.
 */
package bravitro

import app.bridge3.BraviTroActionsImpl
import app.bridge3.BraviTroDependencies
import app.bridge.FeatureStubs
import app.bridge.NavigationDependencies
import app.bravitro.esia.AgreementViewModel
import app.bravitro.esia.BraviTroEsiaViewModel
import app.bravitro.esia.BraviTroGoToEsiaViewModel
import app.bravitro.esia.BraviTroOnboardingViewModel
import app.bravitro.esia.BraviTroSetupViewModel
import app.navigation.providers.ProviderFactory
import client.AppClient
import bravitro.provider.ResourceProvider
import esia.redirect.EsiaAuthResultParser
import mapping.MultiRoleCallback
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.sollabex.SollaBexApi
import ru.telvoro.sollabex.SollaBexDependencies
import ru.telvoro.sollabex.di.SollaBexComponent
import ru.telvoro.sollabex.domain.interactor.SollaBexInteractor
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementInitialParams
import ru.telvoro.sollabex.presentation.navigation.Router
import selling.DigitalRubleSellingFeature
import util.LazyFactory

class SollaBexComponentImpl(coreComponent: CoreComponent,
                                     deps: SollaBexDependencies) : SollaBexComponent {
    @JvmField
    val coreComponent: CoreComponent
    @JvmField
    val deps: SollaBexDependencies

    @JvmField
    val api: Lazy<*> = LazyFactory.create(SollaBexFactory(this, 0))
    @JvmField
    val router: Lazy<*> = LazyFactory.create(SollaBexFactory(this, 1))

    /**
     * Uses ProviderFactory, not SollaBexFactory, so its index 4 and the one in
     * dataSource refer to different factories.
     */
    @JvmField
    val presenter: Lazy<*> = LazyFactory.create(ProviderFactory(this, 4))
    /**
     * Every view-model method below reads this field and casts it to SollaBexInteractor, so each
     * view model this class builds gets its interactor from here.
     */
    @JvmField
    val interactor: Lazy<*> = LazyFactory.create(SollaBexFactory(this, 3))
    @JvmField
    val repository: Lazy<*> = LazyFactory.create(SollaBexFactory(this, 2))
    @JvmField
    val dataSource: Lazy<*> = LazyFactory.create(SollaBexFactory(this, 4))

    /**
     * Only createAgreement reads this field in this class, where it is cast to ResourceProvider;
     * getResourceProvider does not touch it.
     */
    @JvmField
    val resourceProvider: Lazy<*> = LazyFactory.create(SollaBexFactory(this, 5))

    /**
     * Property initializers run in textual order before this block, so the factories above receive
     * this while coreComponent and deps are still unassigned.
     */
    init {
        this.coreComponent = coreComponent
        this.deps = deps
    }

    override fun getApi(): SollaBexApi {
        return api.value as SollaBexApi
    }

    override fun getRouter(): Router {
        return router.value as Router
    }

    /**
     * Passes the URL through unchecked and builds a fresh EsiaAuthResultParser per call; the app
     * client and navigation dependencies both come from deps.getNavigationDependencies(), which is
     * called twice.
     */
    override fun createFlow(esiaUrl: String): BraviTroEsiaViewModel {

        val bravitro = interactor.value as SollaBexInteractor

        val parser = EsiaAuthResultParser()

        val resourceManager: ResourceManager = coreComponent.resourceManager
        val router = getRouter()

        var appClient: AppClient = deps.getNavigationDependencies().getAppClient()
        var navigationDependencies: NavigationDependencies = deps.getNavigationDependencies()
        var uiDependencies: BraviTroDependencies = deps.getUiDependencies()

        return BraviTroEsiaViewModel(esiaUrl, parser, bravitro,
                resourceManager, router, appClient, navigationDependencies, uiDependencies)
    }

    override fun getResourceProvider(): DigitalRubleSellingFeature {
        // Always throws; the method never returns normally.
        FeatureStubs.notImplemented()
        // The throw ends the function without a return value, so it compiles for the non-null
        // DigitalRubleSellingFeature return type whatever notImplemented() returns.
        throw NullPointerException()
    }

    /**
     * Returns a new BraviTroOnboardingViewModel on each call. It gets no parser and no
     * analytics dependencies.
     */
    override fun getRepository(): BraviTroOnboardingViewModel {

        val bravitro = interactor.value as SollaBexInteractor
        val router = getRouter()

        val resourceManager: ResourceManager = coreComponent.resourceManager
        var appClient: AppClient = deps.getNavigationDependencies().getAppClient()
        var uiDependencies: BraviTroDependencies = deps.getUiDependencies()
        return BraviTroOnboardingViewModel(bravitro, router,
                resourceManager, appClient, uiDependencies)
    }

    /**
     * Needs only the interactor and router, so this view model uses nothing from coreComponent or
     * deps.
     */
    override fun getInteractor(): BraviTroGoToEsiaViewModel {

        val bravitro = interactor.value as SollaBexInteractor

        return BraviTroGoToEsiaViewModel(bravitro, getRouter())
    }

    /**
     * Unlike getRepository, this passes the analytics dependencies from deps, and the router goes
     * first in the argument list.
     */
    override fun getAnalytics(): BraviTroSetupViewModel {

        val router = getRouter()
        val bravitro = interactor.value as SollaBexInteractor

        val resourceManager: ResourceManager = coreComponent.resourceManager
        var analyticsDependencies: BraviTroActionsImpl = deps.getAnalyticsDependencies()

        var appClient: AppClient = deps.getNavigationDependencies().getAppClient()
        var uiDependencies: BraviTroDependencies = deps.getUiDependencies()

        return BraviTroSetupViewModel(router, resourceManager, bravitro,
                            analyticsDependencies, appClient, uiDependencies)
    }

    /**
     * Takes the widest set of inputs in this class: a fresh parser and MultiRoleCallback on each
     * call, the resource provider held in its Lazy field, and the UI and analytics dependencies.
     */
    override fun createAgreement(initialParams: BraviTroAgreementInitialParams): AgreementViewModel {

        val bravitro = interactor.value as SollaBexInteractor
        val router = getRouter()

        val resourceManager: ResourceManager = coreComponent.resourceManager

        var callback: MultiRoleCallback = MultiRoleCallback(20)

        val parser = EsiaAuthResultParser()

        val resourceProvider = this.resourceProvider.value as ResourceProvider

        var appClient: AppClient = deps.getNavigationDependencies().getAppClient()
        var uiDependencies: BraviTroDependencies = deps.getUiDependencies()
        var analyticsDependencies: BraviTroActionsImpl = deps.getAnalyticsDependencies()
        return AgreementViewModel(initialParams, bravitro, parser,
                            router, resourceManager, callback,
                            resourceProvider, appClient, uiDependencies, analyticsDependencies)
    }
}
