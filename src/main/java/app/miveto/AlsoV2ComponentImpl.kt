/*
 * Wires the AlsoV2 feature by building the router, the router holder, the screen dependency holder
 * and the view model from AlsoV2Dependencies and the app core dependencies. A single Router is
 * created lazily and shared by the holder and the view model. Each getter builds fresh objects on
 * every call.
 */
package app.miveto

import app.mitetec.AppCoreDependencies
import app.dispatch4.MultiRoleHolder
import app.bridge5.MultiActionAdapter
import also.ui.AlsoScreenImpl
import presentation.also.AlsoViewModel
import ru.telvoro.miveto.AlsoV2Dependencies
import ru.telvoro.miveto.di.AlsoV2Component
import ru.telvoro.miveto.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor

class AlsoV2ComponentImpl(
    internal val coreDependencies: AppCoreDependencies,
    private val dependencies: AlsoV2Dependencies,
) : AlsoV2Component {

    /**
     * The router is lazy, so the navigation API is fetched only when a router is first needed, and
     * later reads reuse the same instance.
     */
    private val router: Router by lazy {
        Router(
            navigationApi = dependencies.getNavigationApi(),
        )
    }

    /**
     * The router goes in as a property reference, so building the holder does not by itself create
     * the lazy Router.
     */
    override fun getRouterProvider(): MultiRoleHolder = MultiRoleHolder(
        featureFlagsApi = MultiActionAdapter(dependencies.getFeatureFlagsApi()),
        router = ::router,
    )

    override fun getDependenciesHolder(): AlsoScreenImpl = AlsoScreenImpl(
        loggerApi = dependencies.getLoggerApi(),
        configApi = dependencies.getConfigApi(),
        userApi = dependencies.getUserApi(),
        sessionApi = dependencies.getSessionApi(),
        cryptoApi = dependencies.getCryptoApi(),
        trackingApi = dependencies.getTrackingApi(),
        analyticsApi = dependencies.getAnalyticsApi(),
        navigationApi = dependencies.getNavigationApi(),
        preferencesApi = dependencies.getPreferencesApi(),
    )

    /**
     * Each call wraps the feature-flags API in a new MultiActionAdapter and takes recycleAll()
     * from the core component. It uses NotificationInteractor.defaults for notifications.
     */
    override fun getViewModelFactory(): AlsoViewModel = AlsoViewModel(
        analyticsApi = dependencies.getNetworkApi(),
        dispatchersApi = dependencies.getDispatchersApi(),
        storageApi = dependencies.getStorageApi(),
        featureFlagsApi = MultiActionAdapter(dependencies.getFeatureFlagsApi()),
        router = router,
        sessionApi = dependencies.getSessionApi(),
        deviceApi = dependencies.getDeviceApi(),
        navigationApi = dependencies.getNavigationApi(),
        iNotificationInteractor = NotificationInteractor.defaults,
        recycleAll = coreDependencies.coreComponent.recycleAll(),
    )
}
