/*
 * Wires the card delivery feature. Long-lived collaborators such as the api, router, cache, timing
 * measurer, points interactor and filter repository are created once, on first access. The view
 * model properties and createSearchAddressScreen build a new object every time they are read or
 * called. Those view models share the one router and filterRepository, and the analytics and point
 * selection objects share the cache and AmplitudeTimeMeasuring. Each view model still receives its
 * own CardDeliveryAnalytics from deliveryFeature.
 */
package carddelivery.di

import android.content.Context
import app.analytics14.CardDeliveryAnalytics
import app.carddelivery.mapping2.DeliveryMethodFilterViewModel
import app.carddelivery.mapping2.PointSelectionViewModel
import app.carddelivery.mapping2.SearchAddressViewModel
import com.bumptech.glide.load.resource.bitmap.o_2
import app.carddelivery6.CardDeliveryLimitationManagerImpl
import filters.FilterItemMapper
import location.LocationProvider
import app.carddelivery.map.CardDeliveryPointMapper
import app.carddelivery.map.DadataAddressMapper
import app.modelfactory.ModelFactory
import preferences.PreferencesStorage
import ru.telvoro.carddeliveryv2.CardDeliveryApi
import ru.telvoro.carddeliveryv2.CardDeliveryDependencies
import ru.telvoro.carddeliveryv2.di.CardDeliveryComponent
import ru.telvoro.carddeliveryv2.domain.interactor.PointsInteractor
import ru.telvoro.carddeliveryv2.domain.repo.FilterRepository
import ru.telvoro.carddeliveryv2.infrastructure.analytics.AmplitudeTimeMeasuring
import ru.telvoro.carddeliveryv2.infrastructure.cache.CardDeliveryCache
import ru.telvoro.carddeliveryv2.presentation.model.TypeOpeningSearchAddressScreen
import ru.telvoro.carddeliveryv2.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

class CardDeliveryComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: CardDeliveryDependencies
) : CardDeliveryComponent {

    private val api by lazy { deps.getCardDeliveryApi() }

    private val cardDeliveryRouter by lazy { deps.getRouter() }

    /**
     * One measurer shared by every CardDeliveryAnalytics from deliveryFeature and every
     * PointSelectionViewModel from flowProvider.
     */
    internal val amplitudeTimeMeasuring by lazy { AmplitudeTimeMeasuring() }

    private val locationProvider by lazy {
        LocationProvider(coreComponent.context)
    }

    /**
     * The only cache instance. pointsInteractor and getCache both return it, so analytics objects
     * and point selection view models see the same data.
     */
    private val cardDeliveryCache by lazy { CardDeliveryCache() }

    /**
     * One limitation manager, used by pointsInteractor. flowProvider does not take this one and
     * calls createPersistentConfig for its own.
     */
    internal val persistentConfigStorage by lazy { createPersistentConfig() }

    /**
     * Takes deps.locationRepository as its repository, plus the shared cache and limitation
     * manager. flowProvider hands this same interactor to every view model it builds.
     */
    internal val pointsInteractor by lazy {
        PointsInteractor(
            cardDeliveryRepository = deps.locationRepository,
            cache = cardDeliveryCache,
            persistentConfigStorage = persistentConfigStorage
        )
    }

    private val addressRepository by lazy { deps.getAddressRepository() }

    /**
     * Built from the app context and the core Moshi instance. The same repository goes to both the
     * filter and the point selection view models.
     */
    private val filterRepository by lazy {
        FilterRepository(
            coreComponent.context,
            coreComponent.provideMoshi()
        )
    }

    override val cardDeliveryApi: CardDeliveryApi get() {
        return api
    }

    override val router: Router get() {
        return cardDeliveryRouter
    }

    /**
     * Being a custom getter, every read gives a new filter view model.
     */
    override val viewModelStore: DeliveryMethodFilterViewModel get() {
        return DeliveryMethodFilterViewModel(
            router,
            FilterItemMapper(21),
            filterRepository
        )
    }

    /**
     * A new view model per call. The opening type is passed through unchanged, and reading
     * deliveryFeature here gives it a separate analytics object.
     */
    override fun createSearchAddressScreen(typeOpeningSearchAddressScreen: TypeOpeningSearchAddressScreen): SearchAddressViewModel {
        return SearchAddressViewModel(
            router = router,
            addressRepository = addressRepository,
            dadataRepository = deps.dadataRepository,
            dadataAddressMapper = DadataAddressMapper(),
            cardDeliveryAnalytics = deliveryFeature,
            typeOpeningSearchAddressScreen = typeOpeningSearchAddressScreen
        )
    }

    /**
     * Built anew on every read, so each caller gets its own CardDeliveryAnalytics around the
     * shared measurer and cache.
     */
    override val deliveryFeature: CardDeliveryAnalytics get() {
        return CardDeliveryAnalytics(
            deps.analytics,
            amplitudeTimeMeasuring,
            getCache()
        )
    }

    /**
     * Every read builds a full view model with a new LocationProvider rather than the lazy one. It
     * also gets a new limitation manager from createPersistentConfig and two separate
     * ModelFactory(15) objects, one of them passed to o_2.
     */
    override val flowProvider: PointSelectionViewModel get() {
        return PointSelectionViewModel(
            router = router,
            addressRepository = addressRepository,
            locationProvider = LocationProvider(coreComponent.context),
            pointsInteractor = pointsInteractor,
            navigationRepository = deps.locationRepository,
            cache = getCache(),
            persistentCache = ModelFactory(15),
            coroutinesDispatcherProvider = coreComponent.notificationPermissionPreferences,
            resourceManager = coreComponent.resourceManager,
            cardDeliveryMapper = CardDeliveryPointMapper(coreComponent.resourceManager),
            persistentConfigStorage = createPersistentConfig(),
            cardDeliveryAnalytics = deliveryFeature,
            amplitudeTimeMeasuring = amplitudeTimeMeasuring,
            deliveryMapper = o_2(ModelFactory(15)),
            filterRepository = filterRepository,
            cardDeliveryRepository = deps.getCardDeliveryRepository(),
            cardDeliveryRemoteRepository = deps.getCardDeliveryRemoteRepository()
        )
    }

    /**
     * Returns the lazy cache, creating it on the first call if nothing else has yet.
     */
    fun getCache(): CardDeliveryCache = cardDeliveryCache

    /**
     * Each call makes a new PreferencesStorage and manager. Android returns the same
     * SharedPreferences object for a given name within a process, so every manager reads and
     * writes one private store.
     */
    fun createPersistentConfig(): CardDeliveryLimitationManagerImpl {
        val preferencesStorage = PreferencesStorage(
            coreComponent.context.getSharedPreferences(
                "card_delivery_persistent_config_storage",
                Context.MODE_PRIVATE
            )
        )
        return CardDeliveryLimitationManagerImpl(
            persistentConfigStore = preferencesStorage,
            configRepository = deps.configRepository
        )
    }
}
