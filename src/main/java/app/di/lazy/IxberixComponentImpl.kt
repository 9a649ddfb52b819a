/*
 * Wires the ixberix feature: it builds the REST API, data storage, cache state, router and
 * analytics handler, then assembles each screen's view model from them. Only apiLazy,
 * dataStorageLazy, ixberixCacheState and updatingBannerRepository are created once per component.
 * The router, consentFormRepository, ixberixAnalyticsEventHandler and every view model are rebuilt
 * on each call or read. Reading the data storage forces apiLazy first, because the storage is
 * built around that API instance. ixberixCacheState is the shared state that links the routers and
 * analytics handlers given to different view models.
 */
package app.di.lazy

import ixberix.analytics.EntryPointType
import ixberix.analytics.IxberixAmplitudeAnalytics
import welmetra.AutoUpdateMapper
import welmetra.UnsuccessfulUpdateMapper
import welmetra.UpdateMethodsPassportMapper
import ixberix.DemoSwitchingRestApi
import ixberix.navigation.IxberixRouterImpl
import app.ixberix.impl.ConsentFormRepositoryImpl
import app.ixberix.impl.ContentRepositoryImpl
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.ixberix.IxberixApi
import ru.telvoro.ixberix.IxberixDependencies
import ru.telvoro.ixberix.data.storage.IxberixDataStorage
import ru.telvoro.ixberix.di.IxberixComponent
import ru.telvoro.ixberix.domain.entity.BannerType
import ru.telvoro.ixberix.domain.repo.ConsentFormRepository
import ru.telvoro.ixberix.domain.repo.IxberixCacheState
import ru.telvoro.ixberix.domain.repo.UpdatingBannerRepository
import ru.telvoro.ixberix.infrastructure.analytics.IxberixAnalyticsEventHandler
import ru.telvoro.ixberix.presentation.model.ScreenTypeModel
import ru.telvoro.ixberix.presentation.model.TypeUpdatingPassportModel
import ru.telvoro.ixberix.presentation.model.UpdatingPassportBottomSheetModel
import ru.telvoro.ixberix.presentation.model.WebViewPayloadModel
import ru.telvoro.dalvinia.presentation.navigation.Router
import util.LazyFactory
import app.coroutine4.AutoUpdateViewModel
import app.coroutine4.ErrorUpdatePassportViewModel
import app.coroutine4.IxberixViewModel
import app.coroutine4.IxberixWebViewModel
import app.coroutine4.ReUpdatingViewModel
import app.coroutine4.SuccessfulConsentViewModel
import app.coroutine4.UnsuccessfulUpdateViewModel
import app.coroutine4.UpdateMethodsViewModel
import app.coroutine4.UpdatingBottomSheetViewModel
import app.ixberix.impl.IxberixCacheStateImpl

class IxberixComponentImpl(
    private val dependencies: IxberixDependencies,
    private val coreComponent : CoreComponent
) : IxberixComponent {
    /**
     * This API is built once, on the first call to getIxberixApi or the first read of the data
     * storage. createConfigProvider does not reuse it.
     */
    private val apiLazy : Lazy<IxberixApi> = lazy { DemoSwitchingRestApi(
        coreComponent.demoMode,
        dependencies.getAnalyticsProvider(),
        coreComponent.context,
        coreComponent.deepLinkNavigator
    ) }
    /**
     * Kotlin's default lazy is synchronized, so only one IxberixCacheStateImpl exists per
     * component, even if first reads happen concurrently. Every router and analytics handler
     * receives this same instance.
     */
    val ixberixCacheState : IxberixCacheState by lazy { IxberixCacheStateImpl() }
    /**
     * The storage is created on first read and receives apiLazy.value, so it gets the same API
     * instance that getIxberixApi returns, not a fresh one from createConfigProvider.
     */
    private val dataStorageLazy : Lazy<IxberixDataStorage> = LazyFactory.createLazy { IxberixDataStorageImpl(
        interfaceRepositories = apiLazy.value,
        amplitudeRepositoryGet = dependencies.getConfigProvider(),) }
    /**
     * Created on first read with the context from the core component, then reused.
     */
    val updatingBannerRepository : UpdatingBannerRepository by lazy {
        DefaultUpdatingBannerRepository(context = coreComponent.context)
    }

    override fun getIxberixApi(): IxberixApi {
        return apiLazy.value
    }

    /**
     * This is a getter, so each read builds a new IxberixRouterImpl. Every view model below gets
     * its own router, but all of them share ixberixCacheState.
     */
    val router: Router
        get() = IxberixRouterImpl(
            router = coreComponent.getNavigator(),
            context = coreComponent.context,
            amplitudeService = dependencies.getAmplitudeService(),
            ixberixCacheState = ixberixCacheState,
        )

    /**
     * Each call builds a fresh view model with its own router, content repository, consent form
     * repository and analytics handler. typeUpdatingPassportModel is passed through as the event
     * type.
     */
    override fun getScreen(typeUpdatingPassportModel: TypeUpdatingPassportModel): UpdateMethodsViewModel{
        return UpdateMethodsViewModel(
            router = router,
            contentRepository = ContentRepositoryImpl(createConfigProvider(), 0),
            ixberixRepository = consentFormRepository,
            methodsScreenMapper = UpdateMethodsPassportMapper(
                resourceManager =  coreComponent.resourceManager,
                routerProvider = dependencies.getRouterProvider()
            ),
            eventType = typeUpdatingPassportModel,
            cacheState = ixberixAnalyticsEventHandler
        )
    }

    /**
     * Declared as a getter, so every read of autoUpdate yields a new AutoUpdateViewModel rather
     * than a cached one.
     */
    override val autoUpdate: AutoUpdateViewModel
        get() = AutoUpdateViewModel(
            contentRepository = ContentRepositoryImpl(createConfigProvider(), 0),
            ixberixRepository = consentFormRepository,
            autoUpdateMapper = AutoUpdateMapper(),
            router = router,
            cacheState = ixberixAnalyticsEventHandler,
        )

    /**
     * Only the router, the two models and an analytics handler are passed; no repository is
     * involved.
     */
    override fun bottomSheetScreen(
        updatingPassportBottomSheetModel: UpdatingPassportBottomSheetModel,
        entryPointType: EntryPointType,
    ): ReUpdatingViewModel{
        return ReUpdatingViewModel(
            router = router,
            eventType = updatingPassportBottomSheetModel,
            entryPointType = entryPointType,
            cacheState = ixberixAnalyticsEventHandler
        )
    }

    /**
     * Unlike the other screens, the content repository here is built with 1 instead of 0. The view
     * model also gets the storage provider, router provider, client manager and resource manager.
     */
    override fun getBannerRepository(
        eventType: BannerType,
        typeUpdatingPassportModel: TypeUpdatingPassportModel,
    ): SuccessfulConsentViewModel{
        return SuccessfulConsentViewModel(
            router = router,
            contentRepository = ContentRepositoryImpl(createConfigProvider(), 1),
            storageProvider = dependencies.getStorageProvider(),
            bannerType = eventType,
            typeUpdatingPassportModel = typeUpdatingPassportModel,
            cacheState = ixberixAnalyticsEventHandler,
            routerProvider = dependencies.getRouterProvider(),
            clientManager = coreComponent.clientManager,
            resourceManager = coreComponent.resourceManager,
        )
    }

    override fun getUpdateMethodScreen(bottomSheetModel: UpdatingPassportBottomSheetModel): UpdatingBottomSheetViewModel {
        return UpdatingBottomSheetViewModel(
            router = router,
            dialogModel = bottomSheetModel,
            cacheState = ixberixAnalyticsEventHandler,
        )
    }

    override fun getWebViewRepository(payload: WebViewPayloadModel): IxberixWebViewModel {
        return IxberixWebViewModel(
            router = router,
            ixberixRepository = consentFormRepository,
            payload =  payload,
            cacheState = ixberixAnalyticsEventHandler,
        )
    }

    /**
     * This view model receives no analytics handler, unlike most others here.
     */
    override fun getUpdatePassportScreen(screenTypeModel: ScreenTypeModel): IxberixViewModel {
        return IxberixViewModel(
            consentRepository = consentFormRepository,
            router = router,
            webAndNativeScreenModel = screenTypeModel,
        )
    }

    /**
     * Built only from the router and the two passed-in models; it gets no repositories or
     * analytics handler.
     */
    override fun getDeadDeadRepository(
        eventType: BannerType,
        typeUpdatingPassportModel: TypeUpdatingPassportModel
    ): ErrorUpdatePassportViewModel{
        return ErrorUpdatePassportViewModel(
            router = router,
            eventType = eventType,
            typeUpdatingPassportModel = typeUpdatingPassportModel,
        )
    }

    /**
     * Returns a new UnsuccessfulUpdateViewModel on each call, with a content repository built with
     * 0 as in getScreen and autoUpdate.
     */
    override fun getDependencies(): UnsuccessfulUpdateViewModel {
        return UnsuccessfulUpdateViewModel(
            contentRepository = ContentRepositoryImpl(createConfigProvider(), 0),
            mapper = UnsuccessfulUpdateMapper(),
            router = router,
            cacheState = ixberixAnalyticsEventHandler
        )
    }

    /**
     * Each read creates a new repository with a new DemoSwitchingRestApi, but all of them share
     * the single storage from dataStorageLazy.
     */
    val consentFormRepository : ConsentFormRepository
        get() = ConsentFormRepositoryImpl(
            consentFormApi = createConfigProvider(),
            dataStorage = dataStorageLazy.value
        )

    /**
     * Each read creates a new handler. Any state the handlers need to share lives in
     * ixberixCacheState, not in the handler.
     */
    val ixberixAnalyticsEventHandler : IxberixAnalyticsEventHandler
        get() = IxberixAmplitudeAnalytics(dependencies.getConfigProvider(), ixberixCacheState)

    /**
     * Builds a new DemoSwitchingRestApi on every call from the same core and dependency inputs as
     * apiLazy. Callers here therefore get separate instances, not the one that getIxberixApi
     * returns.
     */
    fun createConfigProvider() :  DemoSwitchingRestApi{
        return DemoSwitchingRestApi(
            demoModeProvider = coreComponent.demoMode,
            analyticsProvider = dependencies.getAnalyticsProvider(),
            context = coreComponent.context,
            bridge = coreComponent.deepLinkNavigator
        )
    }
}
