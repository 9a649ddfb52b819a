/*
 * Wires the main popup module: the component keeps its dependencies as values created on first use
 * and builds popup view models from them. Most fields use Kotlin's lazy with a MainPopupProvider
 * or SharedProviders initializer, so each is built once and then reused. The provider reads other
 * fields back through the component, so reading one value can build a chain of others. A companion
 * extension on Context supplies the popup data store that the repository case uses.
 */
package mainpopup.di

import android.content.Context
import app.datastore.PairDataStoreSerializer
import app.mainpopup.time.PopupShowDateStorage
import app.support2.SharedFactories
import common.di.SharedProviders
import util.LazyFactory
import popupscreen.MainPopupViewModel
import popup.text.PopupTextFormatter
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.mainpopup.MainPopupApi
import ru.telvoro.mainpopup.MainPopupDependencies
import ru.telvoro.mainpopup.data.database.dto.PopupDtoEntity
import ru.telvoro.mainpopup.di.MainPopupComponent
import ru.telvoro.mainpopup.domain.entity.PopupEntity
import ru.telvoro.mainpopup.domain.repo.PopupRepository
import ru.telvoro.mainpopup.infrastructure.CurrentTimeProvider
import ru.telvoro.mainpopup.infrastructure.analytics.MainPopupAmplitudeAnalytics
import ru.telvoro.mainpopup.infrastructure.analytics.PopupEventModel
import ru.telvoro.mainpopup.presentation.navigation.Router

class MainPopupComponentImpl(
    @JvmField val coreComponent: CoreComponent,
    @JvmField val deps: MainPopupDependencies,
) : MainPopupComponent {

    @JvmField val api: Lazy<Any> = LazyFactory.create(MainPopupProvider(this, 0))
    /**
     * Kotlin's lazy defaults to synchronized initialization, so concurrent first reads still run
     * each initializer only once. The api field above goes through LazyFactory instead.
     */
    @JvmField val interactor: Lazy<Any> = lazy(MainPopupProvider(this, 5))
    @JvmField val deeplinkHandler: Lazy<Any> = lazy(SharedProviders(4))
    @JvmField val router: Lazy<Any> = lazy(MainPopupProvider(this, 6))
    @JvmField val repository: Lazy<Any> = lazy(MainPopupProvider(this, 7))
    @JvmField val restApi: Lazy<Any> = lazy(MainPopupProvider(this, 8))
    @JvmField val mockRestApi: Lazy<Any> = lazy(MainPopupProvider(this, 9))
    @JvmField val localDataSource: Lazy<Any> = lazy(SharedProviders(2))
    @JvmField val cacheDataSource: Lazy<Any> = lazy(MainPopupProvider(this, 1))
    @JvmField val timeProvider: Lazy<Any> = lazy(SharedProviders(3))
    @JvmField val analytics: Lazy<Any> = lazy(MainPopupProvider(this, 2))
    @JvmField val textFormatter: Lazy<Any> = lazy(MainPopupProvider(this, 3))
    @JvmField val popupShowDateStorage: Lazy<Any> = lazy(MainPopupProvider(this, 4))

    override fun getApi(): MainPopupApi {
        return api.value as MainPopupApi
    }

    /**
     * Creates a fresh view model for each popup from the given entity and event. The router,
     * repository, analytics, storage, time provider and formatter are shared instances. Reading
     * repository here builds it and its network sources if they have not been built yet.
     */
    override fun createPopupFlow(
        entity: PopupEntity,
        popupEventArg: PopupEventModel,
        ): MainPopupViewModel {
        return MainPopupViewModel(
            popupEntity = entity,
            popupEventArg = popupEventArg,
            router = router.value as Router,
            repository = repository.value as PopupRepository,
            coroutineScope = coreComponent.coroutineScope,
            analytics = analytics.value as MainPopupAmplitudeAnalytics,
            popupShowDateStorage = popupShowDateStorage.value as PopupShowDateStorage,
            timeProvider = timeProvider.value as CurrentTimeProvider,
            textFormatter = textFormatter.value as PopupTextFormatter,
        )
    }

    companion object {
        /**
         * Internal so that MainPopupProvider can reach it through with(MainPopupComponentImpl).
         * The store pairs a PopupDtoEntity with a Long value in the file main_pop_up.pb.
         */
        internal val Context.popupDataStore by SharedFactories.createDataStore(
            "main_pop_up.pb",
            PairDataStoreSerializer(PopupDtoEntity.serializer(), SharedFactories.serializerOf(Long::class))
        )
    }
}
