/*
 * Dependency component for the ZendeVik feature, built from a CoreComponent and
 * ZendeVikDependencies. Each dependency is a LazyFactory provider around a ZendeVikInitializer
 * that receives this component and an index from 0 to 4. getApi and createFragment read those
 * values and cast them to their expected types. createFragment combines the router, interactor and
 * analytics manager with the strategy the caller supplies.
 */
package app.zendevik

import app.zendevik.presentation.ZendeVikViewModel
import util.LazyFactory
import ru.telvoro.businessmodel.recognize.BankWellaVanStrategy
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.zendevik.ZendeVikApi
import ru.telvoro.zendevik.ZendeVikDependencies
import ru.telvoro.zendevik.di.ZendeVikComponent
import ru.telvoro.zendevik.domain.interactor.ZendeVikInteractor
import ru.telvoro.zendevik.infrastructure.analytics.AnalyticsManager
import ru.telvoro.zendevik.presentation.navigation.Router

class ZendeVikComponentImpl(
    @JvmField val coreComponent: CoreComponent,
    @JvmField val deps: ZendeVikDependencies
) : ZendeVikComponent {
    // Each initializer builds the dependency selected by its index.
    @JvmField
    val analyticsManager: Lazy<*> = LazyFactory.lazyProvider(ZendeVikInitializer(this, 0))

    @JvmField
    val api: Lazy<*> = LazyFactory.lazyProvider(ZendeVikInitializer(this, 1))

    @JvmField
    val router: Lazy<*> = LazyFactory.lazyProvider(ZendeVikInitializer(this, 2))

    /**
     * repository is not read in this class, although the initializers receive the whole component.
     */
    @JvmField
    val repository: Lazy<*> = LazyFactory.lazyProvider(ZendeVikInitializer(this, 3))

    @JvmField
    val interactor: Lazy<*> = LazyFactory.lazyProvider(ZendeVikInitializer(this, 4))

    /**
     * This throws ClassCastException if initializer 1 yields anything other than a ZendeVikApi.
     */
    override fun getApi(): ZendeVikApi = api.value as ZendeVikApi

    /**
     * Returns a new ZendeVikViewModel on each call, and recognitionStrategy is passed straight
     * through.
     */
    override fun createFragment(recognitionStrategy: BankWellaVanStrategy): ZendeVikViewModel {
        val router: Router = this.router.value as Router
        val cardsInteractor: ZendeVikInteractor = interactor.value as ZendeVikInteractor
        // Each of these casts fails with ClassCastException if its initializer yields a different
        // type.
        val analyticsManager: AnalyticsManager = this.analyticsManager.value as AnalyticsManager

        return ZendeVikViewModel(
            router = router,
            analyticsManager = analyticsManager,
            interactor = cardsInteractor,
            recognitionStrategy = recognitionStrategy
        )
    }
}
