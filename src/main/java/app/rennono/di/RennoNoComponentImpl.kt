package app.rennono.di

import app.bridge3.ServiceLocator2
import app.rennono.DeliveryRestApiStub
import app.rennono.network.RennoNoRestApi
import app.telvaro.CreditCardOrderInteractorImpl
import app.delivery.network.RennoNoRepositoryImpl
import app.delivery.network.CheckAccessDeliveryPointsRepositoryImpl
import app.service.DemoModeInvocationHandler
import carddelivery.routing.CardDeliveryRouter
import rennono.RennoNoApiImpl
import rennono.api.CreditCardOrderApi
import rennono.presentation.ChooseDeliveryViewModel
import java.lang.reflect.Proxy
import location.LocationPermissionChecker
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.rennono.RennoNoApi
import ru.telvoro.rennono.RennoNoDependencies
import ru.telvoro.rennono.data.network.api.RestApi
import ru.telvoro.rennono.data.network.api.ldp.LdpRestApi
import ru.telvoro.rennono.data.network.api.rmcp.RmcpRestApi
import ru.telvoro.rennono.di.RennoNoComponent
import ru.telvoro.rennono.domain.interactor.CreditCardOrderInteractor
import ru.telvoro.rennono.domain.mapper.CreditCardOrderMapper
import ru.telvoro.rennono.domain.repo.RennoNoRepository
import ru.telvoro.rennono.infrastructure.PermissionChecker
import ru.telvoro.rennono.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.network.NetworkApi
import ru.telvoro.notification.NotificationInteractor
import creditcard.order.CreditCardOrderMapperImpl

class RennoNoComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: RennoNoDependencies,
) : RennoNoComponent {

    private val rennoNoApi: RennoNoApi by lazy {
        // Repository and REST client are passed as lambdas, so they are created on first use; the
        // interactor is resolved immediately.
        RennoNoApiImpl({ rennoNoRepository }, { restApiClient }, creditCardOrderInteractor)
    }

    private val router: Router by lazy {
        CardDeliveryRouter(
            coreComponent.context,
            coreComponent.globalNavigator,
            deps.getRouterDeps(),
            deps.getAnalyticsDeps(),
            NotificationInteractor.defaults,
        )
    }

    private val rennoNoRepository: RennoNoRepository by lazy { RennoNoRepositoryImpl(restApi) }

    /**
     * The stub and the network service are both created on first access, whatever the demo mode.
     */
    private val rmcpRestApi: RmcpRestApi by lazy {
        val demoMode = coreComponent.demoMode
        val stub = DeliveryRestApiStub()
        val api = NetworkApi.createServiceWithDefaults(ServiceLocator2.getNetworkApi(), RmcpRestApi::class.java)
        // Calls go through a proxy whose handler receives the demo mode, the stub and the real API
        Proxy.newProxyInstance(
            RmcpRestApi::class.java.classLoader,
            arrayOf<Class<*>>(RmcpRestApi::class.java),
            DemoModeInvocationHandler(demoMode, stub, api),
        ) as RmcpRestApi
    }
    /**
     * The demo target here wraps the store LDP API with the deep-link navigator rather than a
     * standalone stub.
     */
    private val ldpRestApi: LdpRestApi by lazy {
        val demoMode = coreComponent.demoMode
        val api = deps.getStoreDeps().getLdpRestApi()
        val demoApi = CreditCardOrderApi(coreComponent.deepLinkNavigator, api)
        Proxy.newProxyInstance(
            LdpRestApi::class.java.classLoader,
            arrayOf<Class<*>>(LdpRestApi::class.java),
            DemoModeInvocationHandler(demoMode, demoApi, deps.getStoreDeps().getLdpRestApi()),
        ) as LdpRestApi
    }
    /**
     * Both proxied APIs feed one RestApi, so first access here creates both.
     */
    private val restApi: RestApi by lazy { RennoNoRestApi(rmcpRestApi, ldpRestApi) }
    /**
     * Shares the same restApi instance as rennoNoRepository.
     */
    private val restApiClient by lazy { CheckAccessDeliveryPointsRepositoryImpl(restApi) }
    private val permissionChecker: PermissionChecker by lazy { LocationPermissionChecker(coreComponent.context) }
    private val creditCardOrderMapper: CreditCardOrderMapper by lazy { CreditCardOrderMapperImpl() }
    private val creditCardOrderInteractor: CreditCardOrderInteractor by lazy {
        CreditCardOrderInteractorImpl(rennoNoRepository, creditCardOrderMapper)
    }

    override fun getApi(): RennoNoApi = rennoNoApi

    /**
     * Creates a new view model on each call; the router and permission checker are shared across
     * all of them.
     */
    override fun createDelivery(card: Card): ChooseDeliveryViewModel =
        ChooseDeliveryViewModel(card, router, permissionChecker, deps.getResourceDeps(), deps.getDataDeps())
}
