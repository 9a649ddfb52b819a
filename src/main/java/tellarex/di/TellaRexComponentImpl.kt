/*
 * Builds and holds the proposition feature's dependency graph, creating each presenter, mapper,
 * interactor, repository and API on first request through Kotlin lazy delegates. The getters hand
 * out these single instances, while createDetailScreen builds a fresh view model on each call over
 * the shared interactors, router and analytics. Requests flow from presenters and view models into
 * the interactors, then the repositories, and then into proxied RestApi and LdpApi instances
 * served by a demo-mode invocation handler. A holder may refer to holders declared below it,
 * because each lambda runs only on its first read, after construction has finished.
 */
package tellarex.di

import app.tellarex.analytics.PropositionDetailsAmplitudeTracker
import app.calculator.slider.BrandColors
import corepresentation.BasePresenter
import app.mapping4.CoreMapperImpl
import app.tellarex.mock.MockLdpApi
import app.tellarex.mock.MockRestApi
import app.service.DemoModeInvocationHandler
import app.tellarex.ui.TellaRexViewModel
import app.proposition.mapping.TellaRexInteractorImpl
import app.proposition.mapping.RendaRioInteractorImpl
import java.lang.reflect.Proxy
import app.bellero.DualModeMapper
import mapper.PropositionItemMapper
import app.proposition.mapping2.KeyFeaturesMapper
import app.proposition.mapping2.VelleLinMapper
import mapping.PropositionResources
import app.tellarex.router.TellaRexRouterImpl
import app.vellelin.CreditCardPropositionPresenter
import app.vellelin.VelleLinDetailsPresenter
import app.vellelin.TellaRexPresenter
import app.vellelin.PropositionDetailsPresenter
import app.component.TellaRexApiImpl
import app.tellarex.mapper.PropositionMapper
import tellarex.TellaRexRepositoryImpl
import tellarex.RendaRioRepositoryImpl
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.tellarex.ConfigsActions
import ru.telvoro.tellarex.PriviNiaActions
import ru.telvoro.tellarex.CcWalkinActions
import ru.telvoro.tellarex.TeldeDexActions
import ru.telvoro.tellarex.TellaRexApi
import ru.telvoro.tellarex.TellaRexDependencies
import ru.telvoro.tellarex.di.TellaRexComponent
import ru.telvoro.tellarex.data.network.api.LdpApi
import ru.telvoro.tellarex.data.network.api.RestApi
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.domain.interactor.TellaRexInteractor
import ru.telvoro.tellarex.domain.interactor.RendaRioInteractor
import ru.telvoro.tellarex.domain.repo.TellaRexRepository
import ru.telvoro.tellarex.domain.repo.RendaRioRepository
import ru.telvoro.tellarex.infrastructure.amplitude.PropositionDetailsAmplitudeAnalytics
import ru.telvoro.tellarex.presentation.navigation.Router

public class TellaRexComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: TellaRexDependencies,
): TellaRexComponent{

    /**
     * The lambda captures this component, so the API object can reach every getter here; it is
     * built once per component instance.
     */
    private val apiLazy = lazy<TellaRexApi> {
        TellaRexApiImpl { this@TellaRexComponentImpl }
    }


/**
 * The router comes through getRouter and the interactor through interactorLazy, so building this
 * presenter first also builds the router, the repository chain and both API proxies.
 */
private val detailPresenterLazy = lazy<BasePresenter> {
    TellaRexPresenter(
        coreMapperLazy.value,
        getRouter(),
        coreComponent.resourceManager,
        interactorLazy.value,
        dependencies.getEventTracker(),
        analyticsLazy.value,
        dependencies.getExternalDeeplinks(),
        dependencies.getErrorProcessor(),
        dependencies.getAppBrand(),
        coreComponent.viewStateStore,
    )
}



    /**
     * Walkin actions are taken from dependencies twice, once through getWalkinActions and once
     * through the ccWalkinActions property, which is read directly rather than through
     * ccWalkinActionsLazy.
     */
    private val creditCardPresenterLazy = lazy<CreditCardPropositionPresenter> { CreditCardPropositionPresenter(
        propositionMapperLazy.value,
        getRouter(),
        coreComponent.resourceManager,
        interactorLazy.value,
        dependencies.getWalkinActions(),
        dependencies.getEventTracker(),
        dependencies.getAmplitudeTracker(),
        dependencies.getErrorProcessor(),
        dependencies.getAppBrand(),
        dependencies.ccWalkinActions,
        coreComponent.viewStateStore
    ) }


    /**
     * This presenter uses the VelleLin entity mapper, whose first build also creates the
     * KeyFeaturesMapper, BrandColors and PropositionResources holders.
     */
    private val loanPresenterLazy = lazy<BasePresenter> { VelleLinDetailsPresenter(
        entityMapperLazy.value,
        getRouter(),
        interactorLazy.value,
        dependencies.teldeDexActions,
        dependencies.getEventTracker(),
        dependencies.getAmplitudeTracker(),
        dependencies.getErrorProcessor(),
        coreComponent.clientManager,
        dependencies.getAppBrand(),
        priviNiaActionsHolder.value,
        coreComponent.viewStateStore
    ) }

    /**
     * It shares interactorLazy with the other presenters, so all of them see one
     * TellaRexInteractor and one repository.
     */
    private val detailsPresenterLazy = lazy<BasePresenter> {
        PropositionDetailsPresenter(interactorLazy.value, dualModeMapperLazy.value)
    }
    /**
     * Returns the single router from routerLazy; the presenters, the view model and
     * RendaRioInteractorImpl all receive this same instance.
     */
    override fun getRouter(): Router = routerLazy.value

    /**
     * Caches the first value read from dependencies, so later changes to that property are not
     * seen.
     */
    private val ccWalkinActionsLazy = lazy<CcWalkinActions> {
        dependencies.ccWalkinActions
    }
    override fun getCcWalkinActions(): CcWalkinActions = ccWalkinActionsLazy.value

    private val routerLazy = lazy<Router> {
        TellaRexRouterImpl(
            coreComponent.globalNavigator,
            dependencies.getAlleDexActions(),
            dependencies.getProductWithConditionsActions(),
            dependencies.getApplicationsFlowActions(),
            coreComponent.context,
            coreComponent.viewStateStore,
            coreComponent.applicationLauncher,
            dependencies.getNoticeActions(),
            dependencies.getWalkinActions()
        )
    }

    private val configsActionsLazy = lazy<ConfigsActions> { dependencies.configsActions }

    private val teldeDexLazy = lazy<TeldeDexActions> { dependencies.teldeDexActions }
    override fun getTeldeDexActions(): TeldeDexActions = teldeDexLazy.value

    private val priviNiaActionsHolder = lazy<PriviNiaActions> { dependencies.priviNiaActions }
    /**
     * Returns the shared credit card presenter, building it and its whole dependency chain on the
     * first call.
     */
    override fun getDetailDependencies(): CreditCardPropositionPresenter = creditCardPresenterLazy.value

    /**
     * A new view model is created on every call, while the interactor, router and analytics it
     * receives are the shared lazy instances.
     */
    override fun createDetailScreen(proposition: TellaRexEntity): TellaRexViewModel {
        return TellaRexViewModel(
            proposition,
            rendaRioInteractorLazy.value,
            getRouter(),
            coreComponent.resourceManager,
            analyticsLazy.value
        )
    }

    override fun getTellaRexApi(): TellaRexApi = apiLazy.value
    override fun getCommonDependencies(): BasePresenter = loanPresenterLazy.value

    override fun getNetworkDependencies(): BasePresenter = detailPresenterLazy.value

    override fun getResourceProvider(): BasePresenter = detailsPresenterLazy.value


    private val itemMapperLazy = lazy<CoreMapper> { PropositionItemMapper() }
    /**
     * Reuses the single PropositionItemMapper held by itemMapperLazy.
     */
    private val dualModeMapperLazy = lazy<CoreMapper> { DualModeMapper(itemMapperLazy.value, 0) }

    private val ratingLazy = lazy<KeyFeaturesMapper> { KeyFeaturesMapper(this.coreComponent.resourceManager)}
    private val proposition = lazy<BrandColors> { BrandColors() }
    private val entityMapperLazy = lazy<CoreMapper> { VelleLinMapper(
        this.coreComponent.resourceManager,
        resourcesLazy.value,
        ratingLazy.value,
        proposition.value,
        dependencies.getApiProvider()
    )}

    private val resourcesLazy = lazy<PropositionResources> { PropositionResources() }
    private val propositionMapperLazy = lazy<CoreMapper> { PropositionMapper(
        this.coreComponent.resourceManager,
        resourcesLazy.value,
        dependencies.getApiProvider()
    ) }
    private val coreMapperLazy = lazy<CoreMapper> { CoreMapperImpl(
        this.coreComponent.resourceManager,
        dependencies.getApiProvider()
    ) }

    /**
     * Adapts the amplitude tracker from dependencies into the analytics interface used by
     * TellaRexPresenter and TellaRexViewModel, which both get the same instance.
     */
    private val analyticsLazy = lazy<PropositionDetailsAmplitudeAnalytics> { PropositionDetailsAmplitudeTracker(dependencies.getAmplitudeTracker()) }

    /**
     * It depends on interactorLazy and on the RendaRio repository, so it shares the TellaRex
     * repository and the RestApi proxy with the presenters.
     */
    private val rendaRioInteractorLazy = lazy<RendaRioInteractor> {
        RendaRioInteractorImpl(
            interactorLazy.value,
            getRouter(),
            dependencies.getPrivilege(),
            restApiLazy.value,
            configsActionsLazy.value
        )
    }

    /**
     * Holds the RendaRio repository, built over the same RestApi proxy instance that
     * repositoryLazy uses.
     */
    private val restApiLazy = lazy<RendaRioRepository> {
        RendaRioRepositoryImpl(
            restApiHolder.value
        )
    }

    private val interactorLazy = lazy<TellaRexInteractor> {
        TellaRexInteractorImpl(
            repositoryLazy.value
        )
    }

    /**
     * The repository combines both proxied APIs, so the first access to it builds both proxies.
     */
    private val repositoryLazy = lazy<TellaRexRepository> {
        TellaRexRepositoryImpl(
            restApiHolder.value,
            ldpApiHolder.value
        )
    }

    // Proxy over the real API and its demo counterpart, driven by the demo mode.
    private val restApiHolder = lazy<RestApi> {
        // The demo mode is fetched from the core component once, when the proxy is created, and is
        // handed to the handler along with both targets.
        val demoMode = coreComponent.demoMode
        // The mock receives the deep link navigator and also the real API from the provider.
        val demoApi = MockRestApi(coreComponent.deepLinkNavigator, dependencies.getApiProvider().getRestApi())
        val api = dependencies.getApiProvider().getRestApi()
        // The proxy implements only RestApi and is loaded by that interface's class loader, so
        // every interface method call lands in the handler's invoke and the cast cannot fail.
        Proxy.newProxyInstance(
            RestApi::class.java.classLoader,
            arrayOf(RestApi::class.java),
            DemoModeInvocationHandler(demoMode, demoApi, api)
        ) as RestApi
    }

    // Proxy over the real API and its demo counterpart, driven by the demo mode.
    private val ldpApiHolder = lazy<LdpApi> {
        val demoMode = coreComponent.demoMode
        // The argument order differs from MockRestApi: here the real LdpApi comes first and the
        // navigator second.
        val demoApi = MockLdpApi(dependencies.getApiProvider().getLdpApi(), coreComponent.deepLinkNavigator)
        val api = dependencies.getApiProvider().getLdpApi()
        Proxy.newProxyInstance(
            LdpApi::class.java.classLoader,
            arrayOf(LdpApi::class.java),
            DemoModeInvocationHandler(demoMode, demoApi, api)
        ) as LdpApi
    }

}
