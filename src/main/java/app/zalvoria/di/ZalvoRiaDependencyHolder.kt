/*
 * Holds the feature's long-lived objects and builds a router each time one is needed. The
 * repository and deeplink mapper are each made once, on first read, by ZalvoRiaFactory with this
 * holder as input. createBrokerDependencies assembles a new router from core and feature providers
 * on every call.
 */
package app.zalvoria.di

import app.zalvoria.ZalvoRiaRouter
import app.dispatch9.CoroutinesDispatcherProvider
import belnolor.di.ObjectFactory
import util.LazyFactory
import ru.telvoro.zalvoria.ZalvoRiaDependencies
import ru.telvoro.zalvoria.di.ZalvoRiaModule
import ru.telvoro.zalvoria.domain.repo.ZalvoRiaRepository
import ru.telvoro.core.di.CoreComponent

class ZalvoRiaDependencyHolder(
    val coreComponent: CoreComponent,
    val dependencies: ZalvoRiaDependencies,
) : ZalvoRiaModule {
    /**
     * Kotlin's lazy runs the factory once, synchronized, on the first value read. Kind 0 selects
     * the repository and kind 1 the deeplink mapper.
     */
    val detailsRepository: Lazy<*> = lazy(ZalvoRiaFactory(this, 0))
    val apiLazy: Lazy<*> = LazyFactory.createLazy(ObjectFactory(29))
    val deeplinkScreenMapper: Lazy<*> = lazy(ZalvoRiaFactory(this, 1))

    /**
     * The cast holds because kind 0 always builds a ZalvoRiaRepositoryImpl.
     */
    fun repository(): ZalvoRiaRepository = detailsRepository.value as ZalvoRiaRepository

    /**
     * Nothing is cached: each call creates a ZalvoRiaRouter and its own
     * CoroutinesDispatcherProvider.
     */
    fun createBrokerDependencies(): ZalvoRiaRouter = ZalvoRiaRouter(
        coreComponent.globalNavigator,
        coreComponent.context,
        dependencies.getDialogProvider(),
        dependencies.getPreferencesProvider(),
        dependencies.getApiProvider(),
        dependencies.getImageLoaderProvider(),
        CoroutinesDispatcherProvider(),
        dependencies.getResourceProvider(),
        dependencies.getRepositoryProvider(),
        coreComponent.crashlytics,
        dependencies.getAnalyticsProvider(),
        dependencies.getMessageProvider(),
        dependencies.getSessionProvider(),
        coreComponent.urlBuilder,
        dependencies.getNetworkProvider(),
        dependencies.getRouterProvider(),
        dependencies.getFeatureProvider(),
        dependencies.getContextProvider(),
        coreComponent.resourceManager,
    )
}
