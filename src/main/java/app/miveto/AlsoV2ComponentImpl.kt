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
     * Built once on first use, then shared by the router provider and every view model this
     * component creates.
     */
    private val router: Router by lazy {
        Router(
            navigationApi = dependencies.navigationApi,
        )
    }

    /**
     * The property reference delays creating the router until the holder reads it.
     */
    override fun getRouterProvider(): MultiRoleHolder = MultiRoleHolder(
        featureFlagsApi = MultiActionAdapter(dependencies.featureFlagsApi),
        router = ::router,
    )

    override fun getDependenciesHolder(): AlsoScreenImpl = AlsoScreenImpl(
        loggerApi = dependencies.loggerApi,
        configApi = dependencies.configApi,
        userApi = dependencies.userApi,
        sessionApi = dependencies.sessionApi,
        cryptoApi = dependencies.cryptoApi,
        trackingApi = dependencies.trackingApi,
        analyticsApi = dependencies.analyticsApi,
        navigationApi = dependencies.navigationApi,
        preferencesApi = dependencies.preferencesApi,
    )

    /**
     * Passing the router directly forces it to be created here. Each call builds a new view model
     * and a new feature-flag adapter.
     */
    override fun getViewModelFactory(): AlsoViewModel = AlsoViewModel(
        analyticsApi = dependencies.networkApi,
        dispatchersApi = dependencies.dispatchersApi,
        storageApi = dependencies.storageApi,
        featureFlagsApi = MultiActionAdapter(dependencies.featureFlagsApi),
        router = router,
        sessionApi = dependencies.sessionApi,
        deviceApi = dependencies.deviceApi,
        navigationApi = dependencies.navigationApi,
        iNotificationInteractor = NotificationInteractor.defaults,
        recycleAll = coreDependencies.coreComponent.recycleAll(),
    )
}
