/*
 * Builds banner dependencies on demand: invoke switches on the selector fixed at construction and
 * returns an object made from the core component, the feature dependencies or other lazies of the
 * same component. Those lazies call back into this factory, so one selector can build several
 * objects: selector 2 resolves the database (3) and the DAO (4, which itself reads the database),
 * and the else branch resolves the REST API, local data source, image source, id store and ghost
 * cache. Results come back as Any? and callers cast them; any number without its own branch, such
 * as 14, yields a BannerRepositoryImpl.
 */
package app.banner2

import app.banner.BannersLocalDataSource
import banner.mapper.BannersDtoMapper
import app.banner.state.BannerIdStore
import app.banner.repository.BannerRepositoryImpl
import app.banner.mapping.ElbeVelUiMapper
import app.data.banner.BannerApiProxy
import app.prefs.PreferencesHolder
import banner.AmplitudeBannerAnalytics
import banner.navigation.BannerRouter
import csat.banner.BannerResources
import csat.banner.CsatBannerFactory
import csat.banner.CsatBannerResources
import preferences.PreferencesStorage
import resources.vector.AmountCalculator
import app.util.ext.GeneralUtils
import ru.telvoro.banner.data.database.api.BannersDatabase
import ru.telvoro.banner.data.database.api.BannersDao
import ru.telvoro.banner.data.network.api.RestApi
import ru.telvoro.banner.data.source.local.BannersImageLocalDataSource
import ru.telvoro.banner.data.source.local.LocalDataSource
import ru.telvoro.banner.domain.repo.BannerRepository
import ru.telvoro.banner.infrastructure.deeplink.DeeplinkHandler
import ru.telvoro.notification.NotificationInteractor

// Creates the banner component's dependency chosen by [selector].
class BannerDependencyFactory(
    val component: BannerComponentImpl,
    val selector:Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (selector) {
            12 -> {
                val resourceManager = component.coreComponent.resourceManager
                return ElbeVelUiMapper(resourceManager)
            }

            // Reading bannersDatabase here builds the database through selector 3 if it has not
            // been built yet.
            4 -> return (component.bannersDatabase.value as BannersDatabase).getBannersDao()

            // Selector 1 backs restApi; demo mode, context and deep-link navigator come from the
            // core component, the repository provider from the feature dependencies.
            1 -> {
                val coreComponent = component.coreComponent
                val demoMode = coreComponent.demoMode
                val repositoryProvider = component.dependencies.repositoryProvider
                val context = coreComponent.context
                val deepLinkNavigator = coreComponent.deepLinkNavigator
                return BannerApiProxy(demoMode, repositoryProvider, context, deepLinkNavigator)
            }

            // Returns the existing analytics provider without wrapping it.
            6 -> return component.dependencies.analyticsProvider

            11 -> {
                val resourceManager = component.coreComponent.resourceManager
                return BannerResources(resourceManager)
            }

            10 -> {
                val resourceManager = component.coreComponent.resourceManager
                return CsatBannerResources(resourceManager)
            }

            // Selector 9 backs promoFactory, while 10 and 11 build the resource objects held by
            // csatFactory and braviTroFactory.
            9 -> {
                val resourceManager = component.coreComponent.resourceManager
                val repositoryProvider = component.dependencies.repositoryProvider
                return CsatBannerFactory(resourceManager, repositoryProvider)
            }

            // The database file is banners.db in the app context; the builder's c() is called
            // before b() returns the instance, which is cast to BannersDatabase.
            3 -> {
                val context = component.coreComponent.context
                val builder = AmountCalculator.databaseBuilder(
                        context, "banners.db", BannersDatabase::class.java)
                builder.c()
                return builder.b() as BannersDatabase
            }

            // Selector 5 backs bannerMapper; the repository branch later casts that value to
            // BannerIdStore.
            5 -> return BannerIdStore(component.coreComponent.coroutineDispatchers)
            // Wraps the preferences storage from prefsStore, not the shared preferences directly.
            13 -> {
                val prefsStore = component.prefsStore.value as PreferencesStorage // Это PreferencesStorage
                return PreferencesHolder(prefsStore)
            }

            // The router needs the repository, so building bannerNavigator also builds the whole
            // repository chain of the else branch; the notification interactor is taken from
            // NotificationInteractor.defaults, not from the component.
            7 -> {
                val analyticsProvider = component.dependencies.analyticsProvider
                val router = component.deeplinkHandler.value as DeeplinkHandler // Это DeeplinkHandler
                val notificationHandler = NotificationInteractor.defaults
                val repoImpl = component.bannerRepository.value as BannerRepository // Это BannerRepositoryImpl
                val resourceManager = component.coreComponent.resourceManager
                return BannerRouter(analyticsProvider, router, notificationHandler, repoImpl, resourceManager)
            }

            // Takes both the database and its DAO; the DAO lazy reads the same database lazy,
            // which is still created only once.
            2 -> {
                val bannersDatabase = component.bannersDatabase.value as BannersDatabase // Это BannersDatabase
                val bannersDao = component.bannersDao.value as BannersDao // Это BannersDao
                val viewStateStore = component.coreComponent.viewStateStore

                return BannersLocalDataSource(bannersDatabase, bannersDao,viewStateStore)
            }

            // GeneralUtils.getPreferences receives the package name, the _banner_swap_prefs
            // suffix, the context and mode 0, and its result is wrapped in PreferencesStorage.
            0 -> {
                val coreComponent = component.coreComponent
                val context = coreComponent.context
                val sharedPreferences = GeneralUtils.getPreferences(
                        coreComponent.context.packageName, "_banner_swap_prefs", context, 0, "getSharedPreferences(...)")
                return PreferencesStorage(sharedPreferences)
            }

            // Selector 8 backs subscriptionFactory and builds AmplitudeBannerAnalytics from the
            // network and config providers.
            8 -> {
                val networkProvider = component.dependencies.networkProvider
                val configProvider = component.dependencies.configProvider
                return AmplitudeBannerAnalytics(networkProvider, configProvider)
            }

            else -> {
                // Each read here may run its own factory or SwitchProvider; the casts below throw
                // ClassCastException if a lazy returns another type.
                val restApi = component.restApi.value
                val localDataSource = component.localDataSource.value
                val imageLocalDataSource = component.imageLocalDataSource.value
                val carouselBannersDataStore = component.bannerMapper.value

                val exceptionMapper = component.coreComponent.exceptionMapper

                val ghostBannerCache = component.ghostBannerCache.value

                return BannerRepositoryImpl(
                    restApi as RestApi,
                    localDataSource as LocalDataSource,
                    imageLocalDataSource as BannersImageLocalDataSource,
                    carouselBannersDataStore as BannerIdStore,
                    exceptionMapper,
                    ghostBannerCache as BannersDtoMapper
                )
            }
        }
    }
}
