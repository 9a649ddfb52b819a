/*
 * Builds the Advent feature's object graph from the core component and the feature dependencies,
 * and exposes it through AdventComponent. Every collaborator is a lazy property, so it is created
 * on first use and then shared, and declaration order does not matter. Screens get the shared
 * interactor, which reads through the repository. The repository joins the demo REST API, a local
 * data source, two mappers and a DataStore-backed cache, and the shared time provider feeds that
 * cache's validity check.
 */
package advent.di

import advent.AdventApiImpl
import advent.analytics.AdventAmplitudeAnalyticsImpl
import advent.demo.DemoAdventRestApi
import advent.impl.AdventRepositoryImpl
import interactor.AdventInteractorImpl
import interactor.IsNtbUseCaseImpl
import advent.local.AdventLocalDataSource
import advent.mapper.AdventAllTipsMapper
import advent.mapper.AdventBannerMapper
import advent.mapper.AdventConditionsMapper
import advent.mapper.AdventPrizeMapper
import advent.mapping.AdventDataMapper
import advent.mapping.AdventDomainMapper
import advent.navigation.AdventRouter
import advent.presenter.AdventViewModel
import advent.presenter.BankGuideMainViewModel
import advent.presenter.ConditionsBottomSheetViewModel
import advent.storage.AdventPbCache
import advent.validity.DataProcessorHolder
import android.content.Context
import androidx.datastore.dataStore
import app.advent.preferences.AdventPreferencesStore
import app.advent.session.AdventSessionStorage
import app.cache.impl.DataCacheImpl
import app.datastore.CacheEntrySerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer
import ru.telvoro.advent.AdventApi
import ru.telvoro.advent.AdventDependencies
import ru.telvoro.advent.di.AdventComponent
import ru.telvoro.advent.domain.entity.AdventEntity
import ru.telvoro.advent.infrastructure.CurrentTimeProvider
import ru.telvoro.advent.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor

class AdventComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: AdventDependencies,
) : AdventComponent {

    /**
     * The opt-in covers Long::class.serializer(), which kotlinx.serialization marks as internal
     * API.
     */
    @OptIn(InternalSerializationApi::class)
    companion object {
        // Кэш Advent вместе со временем его сохранения
        private val Context.cacheStore by dataStore(
            "adventv2.pb",
            CacheEntrySerializer(AdventEntity.serializer(), Long::class.serializer()),
        )
    }

    /**
     * The interactor and router are passed as lambdas, so creating the API does not build them;
     * each is resolved only when its lambda is invoked.
     */
    private val api by lazy { AdventApiImpl({ interactor }, { adventRouter }) }
    private val adventRouter by lazy {
        AdventRouter(
            coreComponent.globalNavigator, coreComponent.context, deps.network,
            deps.resources, NotificationInteractor.defaults,
        )
    }

    /**
     * Cache entries go through the DataStore above, and DataProcessorHolder, given the shared time
     * provider, is the cacheValidityAuditor for them.
     */
    private val repository by lazy {
        AdventRepositoryImpl(
            api = restApi,
            local = localDataSource,
            dataMapper = AdventDataMapper(),
            domainMapper = AdventDomainMapper(),
            cacheManager = DataCacheImpl(
                cacheStorage = AdventPbCache(coreComponent.context.cacheStore),
                cacheValidityAuditor = DataProcessorHolder(timeProvider),
            ),
        )
    }

    private val localDataSource by lazy { AdventLocalDataSource() }

    /**
     * Internal rather than private, so it is reachable inside the module; this one instance is
     * shared by every view model the component creates. It gets two preference sources:
     * deps.preferences and the local preferences store below.
     */
    internal val interactor by lazy {
        AdventInteractorImpl(repository, deps.preferences, deps.logger, isNtbUseCase, preferences, mapper, analytics)
    }

    private val restApi by lazy { DemoAdventRestApi(coreComponent.demoMode, deps.navigation, coreComponent.deepLinkNavigator) }
    /**
     * CurrentTimeProvider is an object, so the cache check and isNtbUseCase read time from the
     * same source.
     */
    private val timeProvider by lazy { CurrentTimeProvider }
    private val isNtbUseCase by lazy { IsNtbUseCaseImpl(timeProvider) }
    private val preferences by lazy {
        val context = coreComponent.context
        // Private file named after the package, for example package a.b gives the file
        // a.b_advent_preferences.
        context.getSharedPreferences(context.packageName + "_advent_preferences", Context.MODE_PRIVATE)
            .let(::AdventPreferencesStore)
    }
    /**
     * The same instance goes to analytics and to the deep-link view model as its storage.
     */
    private val mapper by lazy { AdventSessionStorage(coreComponent.coroutineDispatchers) }
    private val analytics by lazy { AdventAmplitudeAnalyticsImpl(deps.dispatchers, mapper) }

    override val adventApi: AdventApi get() = api
    override val router: Router get() = adventRouter
    /**
     * Each call builds a new view model bound to the shared router.
     */
    override fun getAdventFeature(): ConditionsBottomSheetViewModel = ConditionsBottomSheetViewModel(router)

    /**
     * Each call returns a fresh AdventViewModel with new mapper instances but the shared
     * interactor, router and analytics; the three arguments are passed through unchanged.
     */
    override fun createAdventScreen(
        bannerId: String,
        fromScreen: String,
        isFromDefaultScreen: Boolean,
    ): AdventViewModel {
        return AdventViewModel(
            advertGuideInteractor = interactor,
            bannerMapper = AdventBannerMapper(),
            tipsMapper = AdventAllTipsMapper(),
            prizeMapper = AdventPrizeMapper(),
            conditionsMapper = AdventConditionsMapper(),
            router = router,
            resources = coreComponent.resourceManager,
            analytics = analytics,
            storage = deps.storage,
            bannerId = bannerId,
            fromScreen = fromScreen,
            isFromDefaultScreen = isFromDefaultScreen,
        )
    }

    /**
     * A fresh view model per call, sharing the interactor and receiving the session storage held
     * in mapper.
     */
    override fun getAdventDeepLinkHandler(): BankGuideMainViewModel = BankGuideMainViewModel(
        advertGuideInteractor = interactor,
        router = router,
        storage = mapper,
    )
}
