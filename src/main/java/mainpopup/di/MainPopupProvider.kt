/*
 * Builds each main popup dependency on demand for the lazy fields of MainPopupComponentImpl. The
 * component passes itself and an index, and invoke maps the index to a constructor. Inputs come
 * from the owner's other lazy fields or from its core component and dependencies. invoke caches
 * nothing and creates a new object on every call, so single instances come only from the owner's
 * lazy wrappers.
 */
package mainpopup.di

import app.cache.impl.DataCacheImpl
import app.mainpopup.analytics.AmplitudeMainPopupAnalytics
import app.mainpopup.time.PopupShowDateStorage
import cache.storage.DataStoreCacheStorage
import cache.validity.TimeCacheValidityAuditor
import common.mapper.PopupModelMapper
import app.network6.NetworkComponentHolder
import continuation.PopupRepositoryImpl
import mainpopup.MainPopupApiImpl
import mainpopup.cache.PopupCacheInteractor
import app.events9.DemoMainPopupRestApi
import app.events9.MockMainPopupRestApi
import app.format4.PopupImageCacheFileSource
import popup.navigation.PopupRouter
import popup.text.PopupTextFormatter
import ru.telvoro.mainpopup.data.network.api.RestApi
import ru.telvoro.mainpopup.data.source.cache.PopupImageCacheDataSource
import ru.telvoro.mainpopup.data.source.local.PopupImageLocalDataSource
import ru.telvoro.mainpopup.domain.repo.PopupRepository
import ru.telvoro.mainpopup.infrastructure.CurrentTimeProvider
import ru.telvoro.mainpopup.infrastructure.analytics.MainPopupAmplitudeAnalytics
import ru.telvoro.mainpopup.infrastructure.deeplink.DeeplinkHandler
import ru.telvoro.mainpopup.presentation.navigation.Router
import app.bridge3.AppComponent

// Builds the component's dependency selected by caseIndex.
class MainPopupProvider(
    @JvmField val owner: MainPopupComponentImpl,
    @JvmField val caseIndex: Int,
) : () -> Any {
    /**
     * Indexes 0 to 8 each have a case. Every other value, including the 9 used by mockRestApi,
     * falls to else and builds the mock REST API.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> MainPopupApiImpl(
            scope = owner.coreComponent.coroutineScope,
            getInteractor = { owner.interactor.value as PopupCacheInteractor }
        )
        1 -> PopupImageCacheFileSource(localDataSource = owner.localDataSource.value as PopupImageLocalDataSource)
        2 -> AmplitudeMainPopupAnalytics(
            imageLoader = owner.deps.imageLoader,
            analytics = owner.deps.analytics
        )
        // The formatter reads the owner's repository, so building the formatter also builds the
        // repository and its network sources if they do not exist yet.
        3 -> PopupTextFormatter(
            context = owner.coreComponent.context,
            repository = owner.repository.value as PopupRepository,
            timeProvider = owner.timeProvider.value as CurrentTimeProvider,
        )
        4 -> PopupShowDateStorage(dispatchers = owner.coreComponent.coroutineDispatchers)
        5 -> PopupCacheInteractor(
            owner.deps.tracker,
            owner.repository.value as PopupRepository,
            owner.router.value as Router,
            owner.coreComponent.context,
            owner.analytics.value as MainPopupAmplitudeAnalytics,
            owner.timeProvider.value as CurrentTimeProvider,
            owner.popupShowDateStorage.value as PopupShowDateStorage,
            owner.coreComponent.dispatcherProvider,
            owner.deps.analytics,
        )
        6 -> PopupRouter(
            globalNavigator = owner.coreComponent.globalNavigator,
            analytics = owner.deps.tracker,
            deeplinkHandler = owner.deeplinkHandler.value as DeeplinkHandler,
        )
        // The repository's data cache is assembled here rather than held in a field, so each
        // invocation makes its own cache objects. Its validity auditor and the repository share
        // the owner's time provider.
        7 -> PopupRepositoryImpl(
            restApi = owner.restApi.value as RestApi,
            dataCache = DataCacheImpl(
                cacheStorage = DataStoreCacheStorage(
                    dataStore = with(MainPopupComponentImpl) { owner.coreComponent.context.popupDataStore }
                ),
                cacheValidityAuditor = TimeCacheValidityAuditor(owner.timeProvider.value as CurrentTimeProvider)
            ),
            localDataSource = owner.localDataSource.value as PopupImageLocalDataSource,
            cacheDataSource = owner.cacheDataSource.value as PopupImageCacheDataSource,
            dtoMapper = PopupModelMapper(19),
            timeProvider = owner.timeProvider.value as CurrentTimeProvider,
            dispatchers = owner.deps.networkDispatchers,
        )
        // Passes demoMode together with a service from createService and the owner's mock API, so
        // building this also builds the mock. The mock in the else branch gets its service from
        // its own createService call.
        8 -> DemoMainPopupRestApi(
            demoMode = owner.coreComponent.demoMode,
            regularRestApi = AppComponent.getNetworkApi().createService(RestApi::class.java),
            mockRestApi = owner.mockRestApi.value as MockMainPopupRestApi
        )
        else -> MockMainPopupRestApi(
            context = owner.coreComponent.context,
            autoTestMocker = owner.coreComponent.deepLinkNavigator,
            restApi = AppComponent.getNetworkApi().createService(RestApi::class.java),
        )
    }
}
