/*
 * Wires the profile feature's objects from core and feature dependencies. The analytics handler,
 * button mapper, preference storage, setting-items provider and router are each created lazily
 * once and then reused. Each getter for a view model, presenter, navigator or screen content
 * builds a new instance on every call. Consumers get the router through getRouter, so they all
 * share one ProfileRouter.
 */
package app.profile.di

import android.content.Context
import app.async2.ProfileAnalyticsHandler
import app.compose.lambdas3.ProfileScreenContentImpl
import app.mitetec.AppCoreDependencies
import app.profile.ScreenNavigator
import profile.WelviTroButtonMapper
import profile.ProfileSettingItemsProvider
import profile.storage.ProfilePreferencesStorage
import profile.viewmodel.MainCustomBarWidgetViewModel
import profile.viewmodel.NightModeViewModel
import profile.viewmodel.ProfileViewModel
import profile.viewmodel.SettingsPresenter
import profilenav.ProfileRouter
import util.LazyFactory
import ru.telvoro.profile.ProfileDependencies
import ru.telvoro.profile.di.ProfileComponent
import ru.telvoro.profile.presentation.navigation.Router

/**
 * Реализация [ProfileComponent].
 *
 * @property coreDependencies - [AppCoreDependencies] для доступа к core-компоненту.
 * @property dependencies - [ProfileDependencies] для доступа к зависимостям фичи.
 */

internal class ProfileComponentImpl(
    private val coreDependencies: AppCoreDependencies,
    private val dependencies: ProfileDependencies
) : ProfileComponent {

    /**
     * Created on first access from the feature-flags and storage APIs. It is then shared by the
     * night-mode, profile and settings view models, and getFeatureDependencies returns it.
     */
    val interactor by lazy {
        ProfileAnalyticsHandler(
            featureFlags = dependencies.getFeatureFlagsApi(),
            analytics = dependencies.getStorageApi()
        )
    }

    /**
     * Delegated to LazyFactory.createLazy. It is first read when getStoreProvider builds a
     * ProfileViewModel.
     */
    private val welviTroButtonMapper by LazyFactory.createLazy {
        WelviTroButtonMapper(coreDependencies.coreComponent.getClientManager())
    }

    private val profilePreferencesStorage: ProfilePreferencesStorage by lazy {
        val context = coreDependencies.coreComponent.getContext()
        // The file name is the package name plus "_profile_prefs", so a package app.demo yields
        // app.demo_profile_prefs. It is opened in MODE_PRIVATE, which keeps it private to the app.
        val preferences = context.getSharedPreferences(context.packageName + "_profile_prefs", Context.MODE_PRIVATE)
        ProfilePreferencesStorage(preferences)
    }

    /**
     * ProfileViewModel and SettingsPresenter both receive this same instance.
     */
    private val settingItemsProvider: ProfileSettingItemsProvider by lazy {
        ProfileSettingItemsProvider(
            userApi = dependencies.getUserApi(),
            cacheApi = dependencies.getCacheApi(),
            clientManager = coreDependencies.coreComponent.getClientManager()
        )
    }

    /**
     * Returns a new NightModeViewModel on each call. Only the interactor and the router inside it
     * are shared.
     */
    override fun getProfileApi(): NightModeViewModel =
        NightModeViewModel(
            corePreferences = coreDependencies.coreComponent.getCorePreferences(),
            resourceManager = coreDependencies.coreComponent.getResourceManager(),
            profileInteractor = interactor,
            router = getRouter()
        )

    /**
     * Held as a Lazy so that getRouter can read value. Kotlin's default lazy is synchronized, so
     * concurrent first calls still build only one ProfileRouter.
     */
    private val routerLazy = lazy {
        ProfileRouter(
            globalNavigator = coreDependencies.coreComponent.getGlobalNavigator(),
            context = coreDependencies.coreComponent.getContext(),
            crashlytics = coreDependencies.coreComponent.getCrashlytics(),
            resourcesApi = dependencies.getResourcesApi(),
            cacheApi = dependencies.getCacheApi(),
            configApi = dependencies.getConfigApi(),
            routerApi = dependencies.getRouterApi(),
            preferenceApi = dependencies.getPreferencesApi(),
            network = dependencies.getNetworkApi()
        )
    }

    override fun getRouter(): Router =
        routerLazy.value

    override fun getViewModelFactory(): ProfileScreenContentImpl =
        ProfileScreenContentImpl(
            storageApi = dependencies.getStorageApi(),
            screenContentApi = dependencies.getScreenContentApi(),
            authApi = dependencies.getAuthApi()
        )

    override fun getFeatureDependencies(): ProfileAnalyticsHandler =
        interactor

    /**
     * Each call builds a new ProfileViewModel. Because it reads the shared lazy values, the first
     * call also creates the button mapper, preference storage and setting-items provider if they
     * do not exist yet.
     */
    override fun getStoreProvider(): ProfileViewModel =
        ProfileViewModel(
            clientManager = coreDependencies.coreComponent.getClientManager(),
            resourcesApi = dependencies.getStorageApi(),
            profileInteractor = interactor,
            router = getRouter(),
            userApi = dependencies.getUserApi(),
            network = dependencies.getNetworkApi(),
            loggerApi = dependencies.getLoggerApi(),
            configApi = dependencies.getConfigApi(),
            welviTroButtonMapper = welviTroButtonMapper,
            settingItemsProvider = settingItemsProvider,
            profilePreferencesStorage = profilePreferencesStorage,
            sessionApi = dependencies.getSessionApi()
        )

    override fun getNavigationProvider(): SettingsPresenter =
        SettingsPresenter(
            profileInteractor = interactor,
            router = getRouter(),
            loggerApi = dependencies.getLoggerApi(),
            settingItemsProvider = settingItemsProvider
        )

    /**
     * Builds a new ScreenNavigator on every call from the global navigator and context. It keeps
     * no state shared with this component.
     */
    override fun getRepositoryProvider(): ScreenNavigator =
        ScreenNavigator(
            coreDependencies.coreComponent.getGlobalNavigator(),
            coreDependencies.coreComponent.getContext(),
            0
        )

    /**
     * Also new on each call, and it shares only the router and the feature APIs.
     */
    override fun getAnalyticsProvider(): MainCustomBarWidgetViewModel =
        MainCustomBarWidgetViewModel(
            resourcesApi = dependencies.getStorageApi(),
            loggerApi = dependencies.getLoggerApi(),
            router = getRouter(),
            networkApi = dependencies.getNetworkApi(),
            sessionApi = dependencies.getSessionApi()
        )
}
