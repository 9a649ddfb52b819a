/*
 * Wires the AlleDex feature by turning what CoreComponent and AlleDexDependencies supply into view
 * models. The router, delivery cache storage, Dadata repository and interactor come from Kotlin
 * lazy values, so each is built on first read and then reused by every view model this component
 * instance makes. Permission checkers, mappers, action implementations and SharedActionHolder are
 * created anew on each call. Every create or get method returns a fresh view model, so two calls
 * never share screen state, only the lazily built objects.
 */
package alledex.di

import app.auth3.SharedActionHolder
import zalvoria.bridge.ZalvoRiaActionsImpl
import app.qualanor.SingletonSupplier
import util.LazyFactory
import app.logging.DomainMapper
import mapping.MultiRoleCallback
import navigation.Navigator
import permissions.AndroidPermissionsChecker
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.alledex.AlleDexApi
import ru.telvoro.alledex.AlleDexDependencies
import ru.telvoro.alledex.di.AlleDexComponent
import ru.telvoro.alledex.domain.interactor.AlleDexInteractor
import ru.telvoro.alledex.domain.repo.DadataRepository
import ru.telvoro.alledex.infrastructure.cache.DeliveryCacheStorage
import ru.telvoro.alledex.infrastructure.cache.MapCache
import ru.telvoro.alledex.presentation.model.ResultScreenModel
import ru.telvoro.alledex.presentation.model.TypeOpeningSearchAddressScreen
import ru.telvoro.alledex.presentation.navigation.Router
import alledex.viewmodel.ChooseAddressViewModel
import alledex.viewmodel.CopyAmountViewModel
import alledex.viewmodel.DeliverySlotsViewModel
import alledex.viewmodel.PickupPointViewModel
import alledex.viewmodel.PointSelectionViewModel
import alledex.viewmodel.PreviewViewModel
import alledex.viewmodel.ResultScreenViewModel
import alledex.viewmodel.SearchAddressViewModel

class AlleDexComponentImpl(
    @JvmField val coreComponent: CoreComponent,
    @JvmField val deps: AlleDexDependencies,
) : AlleDexComponent {

    // Each lazy value is produced by the shared initializer for the given index.
    @JvmField val api: Lazy<Any?> = lazy(AlleDexFactory(this, 0))
    /**
     * Read once when the component is constructed, unlike the lazy fields, so CoreComponent must
     * already be able to supply it.
     */
    @JvmField val resourceManager: ResourceManager = coreComponent.resourceManager
    @JvmField val router: Lazy<Any?> = lazy(AlleDexFactory(this, 1))
    @JvmField val navigator: Lazy<Any?> = lazy(AlleDexFactory(this, 2))
    @JvmField val deliveryCacheStorage: Lazy<Any?> = lazy(AlleDexFactory(this, 3))
    @JvmField val alleDexInteractor: Lazy<Any?> = lazy(AlleDexFactory(this, 4))
    @JvmField val navigationStore: Lazy<Any?> = lazy(AlleDexFactory(this, 5))
    @JvmField val dadataRepository: Lazy<Any?> = lazy(AlleDexFactory(this, 6))
    /**
     * Unlike the fields above, this one is built through LazyFactory with a SingletonSupplier
     * instead of Kotlin's lazy.
     */
    @JvmField val mapCache: Lazy<Any?> = LazyFactory.createLazy(SingletonSupplier(1))

    /**
     * The unchecked cast throws ClassCastException if the initializer for index 0 yields another
     * type; the same holds for every cast of a lazy value below.
     */
    override fun getApi(): AlleDexApi = api.value as AlleDexApi

    fun getRouter(): Router = router.value as Router

    fun getDeliveryCacheStorage(): DeliveryCacheStorage = deliveryCacheStorage.value as DeliveryCacheStorage

    /**
     * The router and cache storage given to the preview are the same instances that
     * createSearchDependencies passes on, so the view model and its holder see one cache.
     */
    override fun createDeliveryFlow(deliveryParamsEntity: AlleDexParamsEntity): PreviewViewModel {
        val domainMapper = DomainMapper(23)
        val deliveryCacheStorage = getDeliveryCacheStorage()
        val router = getRouter()
        val deliveryNavigator = PreviewViewModel(
            router,
            deliveryParamsEntity,
            domainMapper,
            deliveryCacheStorage,
            createSearchDependencies()
        )
        return deliveryNavigator
    }

    /**
     * A new Navigator is made on each call around the host from the dependencies.
     */
    override fun getNavigator(): Navigator = Navigator(deps.navigationHost)

    override fun createAddressSearch(typeOpenning: TypeOpeningSearchAddressScreen): SearchAddressViewModel =
        SearchAddressViewModel(
            getRouter(),
            dadataRepository.value as DadataRepository,
            typeOpenning,
            getDeliveryCacheStorage(),
            createSearchDependencies()
        )

    /**
     * The entity may be null and is passed through unchanged.
     */
    override fun createViewModel(entity: AlleDexParamsEntity?): CopyAmountViewModel {
        return CopyAmountViewModel(
            entity,
            DomainMapper(23),
            getDeliveryCacheStorage(),
            getRouter(),
            resourceManager,
            createSearchDependencies(),
        )
    }

    override fun createResultScreen(resultScreenModel: ResultScreenModel): ResultScreenViewModel {
        return ResultScreenViewModel(
            resultScreenModel,
            getRouter(),
            createSearchDependencies(),
            getDeliveryCacheStorage(),
            AndroidPermissionsChecker(coreComponent.context)
        )
    }

    override fun getAddressStore(): PickupPointViewModel {
        return PickupPointViewModel(
            getRouter(),
            AndroidPermissionsChecker(coreComponent.context),
            getDeliveryCacheStorage(),
            createSearchDependencies()
        )
    }

    /**
     * The interactor is the shared lazy instance, so state it holds is seen by every view model
     * built here.
     */
    override fun getDadataStore(): DeliverySlotsViewModel {
        return DeliverySlotsViewModel(
            getDeliveryCacheStorage(),
            getRouter(),
            alleDexInteractor.value as AlleDexInteractor,
            resourceManager,
            createSearchDependencies())
    }

    /**
     * Two separate ZalvoRiaActionsImpl instances are created here, one passed directly and
     * one wrapped in MultiRoleCallback.
     */
    override fun createInteractor(isSingleAddress: Boolean): PointSelectionViewModel {
        return PointSelectionViewModel(
            isSingleAddress,
            getRouter(),
            dadataRepository.value as DadataRepository,
            AndroidPermissionsChecker(coreComponent.context),
            deps.primaryPointProvider,
            deps.secondaryPointProvider,
            mapCache.value as MapCache,
            ZalvoRiaActionsImpl(),
            coreComponent.viewStateStore,
            resourceManager,
            MultiRoleCallback(ZalvoRiaActionsImpl()),
            alleDexInteractor.value as AlleDexInteractor,
            getDeliveryCacheStorage(),
            createSearchDependencies()
        )
    }

    override fun createDeliveryNavigation(entity: AlleDexParamsEntity?): ChooseAddressViewModel {
        return ChooseAddressViewModel(
            getDeliveryCacheStorage(),
            DomainMapper(23),
            dadataRepository.value as DadataRepository,
            getRouter(),
            ZalvoRiaActionsImpl(),
            resourceManager,
            createSearchDependencies(),
            alleDexInteractor.value as AlleDexInteractor,
            entity
        )
    }

    /**
     * Each call makes a new holder, while its cache storage is the shared lazy one; the deps in
     * the initializer still refers to the constructor property, since the local name is only in
     * scope after its declaration.
     */
    fun createSearchDependencies(): SharedActionHolder {
        val deps = SharedActionHolder(
            deps.sharedActions,
            getDeliveryCacheStorage()
        )
        return deps
    }
}
