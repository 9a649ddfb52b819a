/*
 * Builds the storefront dependency chosen by index, returning it as Any for the caller to cast.
 * StorefrontComponentImpl creates one instance per slot and wraps each in a lazy holder, so each
 * build runs on first access. Several branches read other lazy slots of the component, which
 * builds the chain in order. Slot 4 reads slots 3 and 2, and slot 5 reads slots 7 and 4. Asking
 * for a slot therefore builds everything it depends on first.
 */
package app.storefront.di

import app.service.DemoModeInvocationHandler
import diutil.LazyFactory
import app.valbevan.ValbeVanLocalDataSource
import app.products3.RenraRiaRepositoryImpl
import renraria.StorefrontApiImpl
import ru.telvoro.tortelix.data.database.api.ValbeVanDao
import ru.telvoro.tortelix.data.database.api.ValbeVanDatabase
import ru.telvoro.tortelix.data.network.api.RestApi
import ru.telvoro.tortelix.data.source.local.LocalDataSource
import ru.telvoro.tortelix.domain.repo.RenraRiaRepository
import analytics12.StorefrontAnalyticsHandler
import app.storefront3.StorefrontJobsInteractor
import mocks.storefront.AutoTestRestApi
import app.storefront.navigation.StorefrontRouter
import java.lang.reflect.Proxy

/**
 * Index 0 to 7 select a specific dependency, and every other index, which the component passes as
 * 8, builds the analytics handler.
 */
internal class DependencyFactory(private val component: StorefrontComponentImpl, private val index: Int) :
    () -> Any {

    @Suppress("UNCHECKED_CAST", "MagicNumber")
    override operator fun invoke(): Any = when (index) {
        0 -> StorefrontApiImpl(component::renraRiaRepository, component::renraRiaInteractor)
        1 -> with(component.coreComponent) {
            StorefrontRouter(
                getGlobalNavigator(),
                getContext(),
                component.deps.getConfigProvider(),
                component.deps.getNetworkProvider(),
            )
        }
        2 -> {
            val builder = LazyFactory.databaseBuilder(
                component.coreComponent.context,
                "product_jobs.db",
                ValbeVanDatabase::class.java,
            )
            // Configure the database builder, then build the database
            builder.p = false
            builder.q = true
            builder.r = true
            builder.b() as ValbeVanDatabase
        }
        // The DAO comes from the component's shared database lazy, so the DAO and the local data
        // source use the same database instance.
        3 -> (component.valbeVanDatabase.value as ValbeVanDatabase).getValbeVanDao()
        4 -> ValbeVanLocalDataSource(
            dao = component.valbeVanDao.value as ValbeVanDao,
            database = component.valbeVanDatabase.value as ValbeVanDatabase,
            dispatcherProvider = component.coreComponent.viewStateStore,
        )
        5 -> RenraRiaRepositoryImpl(
            remoteSource = component.restApi as RestApi,
            localSource = component.localDataSource.value as LocalDataSource,
        )
        // Gets the repository from the component's slot 5, so building the interactor also builds
        // the repository chain.
        6 -> StorefrontJobsInteractor(
            jobsRepository = component.renraRiaRepository as RenraRiaRepository,
            loggerManager = component.deps.getCacheProvider(),
            dispatcherProvider = component.deps.getDispatcherProvider(),
        )
        // Returns a dynamic proxy implementing RestApi that hands every method call to
        // DemoModeInvocationHandler. The handler receives the demo mode flag, an autotest wrapper
        // around the storefront RestApi, and the real storefront RestApi.
        7 -> {
            val demoMode = component.coreComponent.demoMode
            DemoModeInvocationHandler(
                demoMode = demoMode,
                autoTestImpl = AutoTestRestApi(
                    restApi = component.deps.getRouterProvider().getStorefrontRestApi(),
                    autoTestMocker = component.coreComponent.deepLinkNavigator,
                ),
                realImpl = component.deps.getRouterProvider().getStorefrontRestApi(),
            ).let {
                Proxy.newProxyInstance(
                    RestApi::class.java.classLoader,
                    arrayOf(RestApi::class.java),
                    it,
                ) as RestApi
            }
        }
        else -> StorefrontAnalyticsHandler(component.deps.getLoggerProvider(), component.deps.getCacheProvider())
    }
}
