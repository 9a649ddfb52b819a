/*
 * Builds the feature-toggle object graph out of `Lazy` holders, so nothing is constructed until
 * `featureToggleUseCase` is first read. That read pulls in the repository and the settings
 * preferences. The repository in turn pulls in the REST API and four caches. The caches come in
 * two parallel sets, general and personalised, and each set pairs in-memory storages with its own
 * `SharedPreferences` files. Both sets reach the repository as maps keyed by `FeatureTogglesType`.
 * Kotlin's default `lazy` is synchronized, so each holder builds its object at most once per
 * module instance, even under concurrent first access.
 */
package app.featuretoggle.di

import analytics.AnalyticsServiceAdapter
import android.content.Context
import app.featuretoggle.FeatureToggleRepositoryImpl
import app.featuretoggle.cache.StorageAbTestCache
import app.featuretoggle.cache.StorageFeatureToggleCache
import app.featuretoggle.storage.InMemoryBooleanStorage
import app.featuretoggle.storage.InMemoryStringStorage
import app.featuretoggle.storage.PrefsBooleanStorage
import app.featuretoggle.storage.PrefsSettingsStorage
import app.featuretoggle.storage.PrefsStringStorage
import app.tls.compat.TlsCompatHelper
import core.dependencies.AppCoreDependencies
import featuretoggle.impl.FeatureToggleInteractorImpl
import featuretoggle.network.DemoAwareRestApi
import ru.telvoro.featuretoggle.FeatureToggleDependencies
import ru.telvoro.featuretoggle.data.cache.AbTestCache
import ru.telvoro.featuretoggle.data.cache.BooleanStorage
import ru.telvoro.featuretoggle.data.cache.FeatureToggleCache
import ru.telvoro.featuretoggle.data.cache.StringStorage
import ru.telvoro.featuretoggle.data.network.api.RestApi
import ru.telvoro.featuretoggle.di.FeatureToggleModule
import ru.telvoro.featuretoggle.domain.entity.FeatureTogglesType
import ru.telvoro.featuretoggle.domain.repo.FeatureToggleRepository
import ru.telvoro.featuretoggle.infrastructure.preferences.FeatureToggleSettingsPreferences

/**
 * Holds no state besides the `Lazy` holders. A second module instance would build its own
 * in-memory storages but open the same named preference files.
 */
internal class FeatureToggleModuleImpl(
    private val coreComponent: AppCoreDependencies,
    private val dependencies: FeatureToggleDependencies,
) : FeatureToggleModule {

    // <editor-fold desc="Data layer">

    private val repository: Lazy<FeatureToggleRepository> = lazy {
        // Reading `.value` inside this builder forces creation of the REST API and all four caches
        // at the moment the repository is first needed.
        FeatureToggleRepositoryImpl(
            api = restApi.value,
            executor = dependencies.getDispatcherProvider(),
            toggleCaches = mapOf(
                FeatureTogglesType.GENERAL to generalToggleCache.value,
                FeatureTogglesType.PERSONALISED to personalisedToggleCache.value,
            ),
            abTestCaches = mapOf(
                FeatureTogglesType.GENERAL to generalAbTestCache.value,
                FeatureTogglesType.PERSONALISED to personalisedAbTestCache.value,
            ),
            tlsCompatHelper = TlsCompatHelper(),
            accountDetailsRouter = dependencies.getLogger(),
        )
    }

    /**
     * The file name is derived from the package name; for a package `com.example.app` it becomes
     * `com.example.app_feature_toggles_settings`.
     */
    private val settingsPreferences: Lazy<FeatureToggleSettingsPreferences> = lazy {
        val context = coreComponent.coreComponent.context
        PrefsSettingsStorage(
            preferences = context.getSharedPreferences(
                "${context.packageName}_feature_toggles_settings",
                Context.MODE_PRIVATE,
            )
        ).apply {
            // The flag is copied into the property only once, on first access to this holder; if
            // the key was never written it starts as false.
            hasCachedPersonalisedToggles = readBoolean(HAS_CACHED_PERSONALISED_TOGGLES_KEY, false)
        }
    }

    // <editor-fold desc="General cache">

    private val generalToggleCache: Lazy<FeatureToggleCache> = lazy {
        // The general toggle cache combines its in-memory storage with the persisted
        // `feature_toggle_prefs` file.
        StorageFeatureToggleCache(
            storage = generalBooleanStorage.value,
            toggleStorage = togglePreferences.value,
        )
    }

    /**
     * Same pairing for A/B tests, persisted in `ab_test_prefs`.
     */
    private val generalAbTestCache: Lazy<AbTestCache> = lazy {
        StorageAbTestCache(
            valueStorage = generalStringStorage.value,
            abTestStorage = abTestPreferences.value,
        )
    }

    /**
     * Не предполагается к использованию вне и мультиинжекшена, и [generalToggleCache]!
     */
    private val generalBooleanStorage: Lazy<BooleanStorage> = lazy {
        // Separate `lazy` blocks give the general and personalised caches distinct storage
        // instances, so they never share in-memory values.
        InMemoryBooleanStorage()
    }

    /**
     * Не предполагается к использованию вне и мультиинжекшена, и [generalToggleCache]!
     */
    private val generalStringStorage: Lazy<StringStorage> = lazy {
        InMemoryStringStorage()
    }

    /**
     * Не предполагается к использованию вне и мультиинжекшена, и [generalToggleCache]!
     */
    private val togglePreferences: Lazy<BooleanStorage> = lazy {
        // The file name differs from the personalised one, so toggles of the two types are
        // persisted separately.
        PrefsBooleanStorage(
            sharedPreferences = coreComponent.coreComponent.context.getSharedPreferences(
                "feature_toggle_prefs",
                Context.MODE_PRIVATE,
            )
        )
    }

    /**
     * Не предполагается к использованию вне и мультиинжекшена, и [generalToggleCache]!
     */
    private val abTestPreferences: Lazy<StringStorage> = lazy {
        // Kept apart from `ab_test_personalised_prefs` for the same reason as the toggle files.
        PrefsStringStorage(
            sharedPreferences = coreComponent.coreComponent.context.getSharedPreferences(
                "ab_test_prefs",
                Context.MODE_PRIVATE,
            )
        )
    }

    // </editor-fold desc="General cache">

    // <editor-fold desc="Personalised cache">

    private val personalisedToggleCache: Lazy<FeatureToggleCache> = lazy {
        // Mirrors the general toggle cache but uses its own in-memory storage and the
        // `feature_toggle_personalised_prefs` file.
        StorageFeatureToggleCache(
            storage = personalisedBooleanStorage.value,
            toggleStorage = personalisedTogglePreferences.value,
        )
    }

    /**
     * Mirrors the general A/B test cache with personalised storages.
     */
    private val personalisedAbTestCache: Lazy<AbTestCache> = lazy {
        StorageAbTestCache(
            valueStorage = personalisedStringStorage.value,
            abTestStorage = personalisedAbTestPreferences.value,
        )
    }

    /**
     * Не предполагается к использованию вне и мультиинжекшена, и [personalisedToggleCache]!
     */
    private val personalisedBooleanStorage: Lazy<BooleanStorage> = lazy {
        InMemoryBooleanStorage()
    }

    /**
     * Не предполагается к использованию вне и мультиинжекшена, и [personalisedToggleCache]!
     */
    private val personalisedStringStorage: Lazy<StringStorage> = lazy {
        InMemoryStringStorage()
    }

    /**
     * Не предполагается к использованию вне и мультиинжекшена, и [personalisedToggleCache]!
     */
    private val personalisedTogglePreferences: Lazy<BooleanStorage> = lazy {
        PrefsBooleanStorage(
            sharedPreferences = coreComponent.coreComponent.context.getSharedPreferences(
                "feature_toggle_personalised_prefs",
                Context.MODE_PRIVATE,
            )
        )
    }

    /**
     * Не предполагается к использованию вне и мультиинжекшена, и [personalisedToggleCache]!
     */
    private val personalisedAbTestPreferences: Lazy<StringStorage> = lazy {
        PrefsStringStorage(
            sharedPreferences = coreComponent.coreComponent.context.getSharedPreferences(
                "ab_test_personalised_prefs",
                Context.MODE_PRIVATE,
            )
        )
    }

    // </editor-fold desc="Personalised cache">

    private val restApi: Lazy<RestApi> = lazy {
        // Receives the demo-mode provider alongside the network client, and `deepLinkNavigator` as
        // `mockGenerator`.
        DemoAwareRestApi(
            demoModeProvider = coreComponent.coreComponent.demoMode,
            apiGenerator = dependencies.getNetworkClient(),
            mockGenerator = coreComponent.coreComponent.deepLinkNavigator,
        )
    }

    // </editor-fold desc="Data layer">

    // <editor-fold desc="Domain layer">

    override val featureToggleUseCase: Lazy<FeatureToggleInteractor> = lazy {
        // The same `dependencies.amplitudeActions` object is passed twice: once wrapped in
        // `AnalyticsServiceAdapter` and once directly.
        FeatureToggleInteractorImpl(
            repository = repository.value,
            settingsPreferences = settingsPreferences.value,
            sessionStorage = coreComponent.coreComponent.sessionStorage,
            crashlyticsService = coreComponent.coreComponent.crashlyticsService,
            analyticsService = AnalyticsServiceAdapter(dependencies.amplitudeActions),
            viewStateStore = coreComponent.coreComponent.coreDispatcherProvider,
            amplitudeActions = dependencies.amplitudeActions,
        )
    }

    // </editor-fold desc="Domain layer">

    private companion object {
        /**
         * Key read at settings creation to seed `hasCachedPersonalisedToggles`.
         */
        const val HAS_CACHED_PERSONALISED_TOGGLES_KEY = "has_cached_personalised_toggles_key"
    }
}
