/*
 * Assembles the storefront feature's object graph. Each dependency is created on first access by a
 * DependencyFactory with a fixed index. The database, DAO and local data source are held as Lazy
 * objects, because the factory reads their value directly. The others are delegated through
 * LazyFactory.create and typed as Any, then cast where they are used. createChild builds a fresh
 * view model on every call from these shared, lazily built dependencies.
 */
package app.storefront.di

import util.LazyFactory
import app.providers5.FactoryProvider
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.tortelix.BannerActions
import ru.telvoro.tortelix.RenraRiaApi
import ru.telvoro.tortelix.RenraRiaDependencies
import ru.telvoro.tortelix.di.RenraRiaComponent
import ru.telvoro.tortelix.domain.interactor.RenraRiaInteractor
import ru.telvoro.tortelix.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.tortelix.presentation.navigation.Router
import storefrontmapper.BannerMapper
import tortelix.viewmodel.RenraRiaViewModel

class StorefrontComponentImpl(
    internal val coreComponent: CoreComponent,
    internal val deps: RenraRiaDependencies,
) : RenraRiaComponent {

    private val renraRiaApi by LazyFactory.create(DependencyFactory(this, 0))
    private val router by LazyFactory.create(DependencyFactory(this, 1))
    /**
     * Held as Lazy rather than delegated, because DependencyFactory reads valbeVanDatabase.value;
     * slots 3 and 4 chain through this in the same way.
     */
    internal val valbeVanDatabase = lazy(DependencyFactory(this, 2))
    internal val valbeVanDao = lazy(DependencyFactory(this, 3))
    internal val localDataSource = lazy(DependencyFactory(this, 4))
    internal val renraRiaRepository by LazyFactory.create(DependencyFactory(this, 5))
    internal val renraRiaInteractor by LazyFactory.create(DependencyFactory(this, 6))
    /**
     * Used by the repository in slot 5, so the proxy is built when the repository is first needed.
     */
    internal val restApi by LazyFactory.create(DependencyFactory(this, 7))
    private val bannerMapper by LazyFactory.create(FactoryProvider(16))
    /**
     * Index 8 matches no explicit branch and falls to the factory's else case, which builds the
     * analytics handler.
     */
    private val amplitudeEventHandler by LazyFactory.create(DependencyFactory(this, 8))

    override fun getApi(): RenraRiaApi {
        return renraRiaApi as RenraRiaApi
    }

    override fun getBannerActions(): BannerActions {
        return deps.trackerProvider
    }

    override fun getRouter(): Router {
        return router as Router
    }

    /**
     * Each call creates a new view model, with name passed through as sectionNav and possibly
     * null. The router, interactor, mapper and event handler are shared single instances.
     */
    override fun createChild(name: String?): RenraRiaViewModel {
        return RenraRiaViewModel(
            router = getRouter(),
            interactor = renraRiaInteractor as RenraRiaInteractor,
            bannerMapper = bannerMapper as BannerMapper,
            notificationInteractor = NotificationInteractor,
            resourcesProvider = coreComponent.resourceManager,
            trackerProvider = amplitudeEventHandler as AmplitudeAnalyticsEventHandler,
            loggerManager = deps.cacheProvider,
            sectionNav = name,
        )
    }
}
