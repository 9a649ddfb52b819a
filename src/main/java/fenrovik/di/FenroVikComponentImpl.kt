/*
 * Builds the FenroVik feature's objects from FenroVikDependencies and CoreComponent, holding each
 * in a Kotlin lazy so it is created on first use and then reused for the life of this component.
 * createFlow and createWidget return a new ViewModel on each call. Both share the same repository,
 * Router and analytics handler instances. The Router is the common link: getRouter, the router
 * delegate and both ViewModels all read the one cached object.
 */
package fenrovik.di

import app.bridge3.ServiceLocator2
import app.coroutines.ChooseAccountCurrencyViewModel
import app.coroutines.FenroVikDetailsViewModel
import app.navigation4.NavGraphConfig
import resources.holder2.ChooseCurrencyMapper
import resources.holder2.ResourceManagerHolder
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.fenrovik.FenroVikApi
import ru.telvoro.fenrovik.FenroVikDependencies
import ru.telvoro.fenrovik.di.FenroVikComponent
import ru.telvoro.fenrovik.domain.repo.FenroVikRepository
import ru.telvoro.fenrovik.infrastructure.AmplitudeAnalyticsEventHandler
import ru.telvoro.fenrovik.presentation.model.FenroVikParams
import ru.telvoro.fenrovik.presentation.navigation.AccountWidgetRouterDelegate
import ru.telvoro.fenrovik.presentation.navigation.Router

/**
 * Реализация FenroVikComponent: зависимости фичи создаются лениво при первом обращении.
 */
class FenroVikComponentImpl(
    private val dependencies: FenroVikDependencies,
    private val coreComponent: CoreComponent
) : FenroVikComponent {

    /**
     * The API is an empty object implementing FenroVikApi, built once on the first call.
     */
    override fun getApi(): FenroVikApi = apiLazy.value
    private val apiLazy: Lazy<FenroVikApi> = lazy {
        object : FenroVikApi {
        }
    }

    override fun getRouter(): Router = routerLazy.value
    private val routerLazy: Lazy<Router> = lazy {
        object : Router {
        }
    }

    /**
     * Built on getRouter(), so accessing it also creates the Router if it does not exist yet.
     */
    private val routerDelegate: Lazy<AccountWidgetRouterDelegate> = lazy {
        FenroVikRouterDelegate(getRouter())
    }

    private val accountProvider = lazy { null }

    /**
     * Created on first use by createFlow or createWidget; its third argument comes from
     * accountProvider, which always yields null.
     */
    private val repository: Lazy<FenroVikRepository> = lazy {
        FenroVikRepositoryImpl(
            dependencies.getNetworkApi(),
            coreComponent.getRemoteConfigRepository(),
            accountProvider.value
        )
    }

    private val tracker: Lazy<ResourceManagerHolder> = lazy {
        ResourceManagerHolder()
    }

    private val analyticsHandler: Lazy<AmplitudeAnalyticsEventHandler> = lazy {
        AmplitudeAnalyticsEventHandler(dependencies.getAmplitudePropertyManager())
    }

    /**
     * tracker is the same ResourceManagerHolder for every flow, while resourceManager comes
     * straight from coreComponent.
     */
    override fun createFlow(params: FenroVikParams) =
        FenroVikDetailsViewModel(
            params = params,
            repository = repository.value,
            router = getRouter(),
            routerDelegate = routerDelegate.value,
            onlineActivityWatcher = dependencies.getHttpClient(),
            resourceTracker = tracker.value,
            analyticsHandler = analyticsHandler.value,
            resourceManager = coreComponent.resourceManager
        )

    override fun createWidget(entryPoint: String) =
        ChooseAccountCurrencyViewModel(
            screenName = entryPoint,
            repository = repository.value,
            router = getRouter(),
            resourceManager = ChooseCurrencyMapper(),
            analyticsHandler = analyticsHandler.value
        )

    /**
     * Resolved through ServiceLocator2 on every call and not cached by this component.
     */
    override fun getFeature(): NavGraphConfig = ServiceLocator2.provideApi().navGraphConfig()
}
