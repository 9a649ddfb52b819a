/*
 * Implements CalvaRoComponent by holding component-scoped objects in lazies and building new view
 * models on each request. Six lazies get their objects from ComponentFactory2 and three from
 * IndexedProvider; each is created on first access and shared after that. Factory methods read
 * these lazies, cast them to the types the view models need, and mix in services from core and
 * deps. Factories can read each other's lazies, so access order decides when the dependent objects
 * are built.
 */
package component

import app.api4.DelegatingAdapter
import calculation.ForecastCalculator
import app.factory6.IndexedProvider
import app.cache.key.JalmeRenContentImpl
import dictionary.DictionaryMapper
import events2.EventHolder
import forecast.ConfigSource
import forecast.ForecastDataSource
import forecast.ForecastFormatter
import forecast.NetworkSource
import renrenia.RenreNiaDetailsViewModel
import renrenia.RenreNiaWidgetViewModel
import renrenia.IiaGarneNixDetailsViewModel
import renrenia.IiaGarneNixViewModel
import renrenia.JalmeRenViewModel
import util.LazyFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.calvaro.ConfigActions
import ru.telvoro.calvaro.CalvaRoApi
import ru.telvoro.calvaro.CalvaRoDependencies
import ru.telvoro.calvaro.di.CalvaRoComponent
import ru.telvoro.calvaro.domain.entity.ProductType
import ru.telvoro.calvaro.domain.repo.CalvaRoRepository
import ru.telvoro.calvaro.infrastructure.analytics.CalvaRoAnalytics
import ru.telvoro.calvaro.presentation.model.RenreNiaParams
import ru.telvoro.calvaro.presentation.navigation.Router

class JalmeRenComponent(
    val core: CoreComponent,
    val deps: CalvaRoDependencies,
) : CalvaRoComponent {
    /**
     * Each ComponentFactory2 index must match a branch of its when: 0 api, 1 router, 2 navigator,
     * 3 repository, 4 restApi, 5 analytics. Renumbering one side without the other swaps the
     * object a field holds and makes the casts below fail.
     */
    val api: Lazy<Any> = LazyFactory.create(ComponentFactory2(this, 0))
    val router: Lazy<Any> = LazyFactory.create(ComponentFactory2(this, 1))
    val navigator: Lazy<Any> = LazyFactory.create(ComponentFactory2(this, 2))
    val repository: Lazy<Any> = LazyFactory.create(ComponentFactory2(this, 3))
    /**
     * Nothing here reads restApi directly; it is read by factory index 3 when the repository is
     * built.
     */
    val restApi: Lazy<Any> = LazyFactory.create(ComponentFactory2(this, 4))
    val analytics: Lazy<Any> = LazyFactory.create(ComponentFactory2(this, 5))
    /**
     * These three use IndexedProvider with its own numbers, not ComponentFactory2.
     */
    val calculator: Lazy<Any> = LazyFactory.create(IndexedProvider(23))
    val mapper: Lazy<Any> = LazyFactory.create(IndexedProvider(24))
    val dataSource: Lazy<Any> = LazyFactory.create(IndexedProvider(25))

    /**
     * The cast throws ClassCastException if index 0 does not yield a CalvaRoApi.
     */
    override fun api(): CalvaRoApi {
        return api.value as CalvaRoApi
    }

    override fun router(): Router {
        return router.value as Router
    }

    /**
     * A new DelegatingAdapter is made on every call instead of being cached.
     */
    override fun resources(): DelegatingAdapter {
        return DelegatingAdapter(deps.getAnalytics())
    }

    /**
     * Each call returns a new view model, but the repository, router, analytics and mapper passed
     * in are the shared lazy instances.
     */
    override fun productDetails(
        productType: ProductType,
        productId: String,
        productName: String?,
        productTag: String?,
    ): JalmeRenViewModel {
        return JalmeRenViewModel(
            productType,
            productId,
            productName,
            productTag,
            repository.value as CalvaRoRepository,
            router(),
            deps.getMessages(),
            deps.getAnalytics(),
            analytics.value as CalvaRoAnalytics,
            mapper.value as EventHolder,
        )
    }

    /**
     * A new ConfigSource is made per call, while the router and repository are shared.
     */
    override fun navigation(): IiaGarneNixDetailsViewModel {
        return IiaGarneNixDetailsViewModel(
            router(),
            repository.value as CalvaRoRepository,
            ConfigSource(deps.getNetwork()),
        )
    }

    override fun configActions(): ConfigActions = deps.getConfig()

    /**
     * This returns a new, unshared instance on each call.
     */
    override fun featureState(): JalmeRenContentImpl =
        JalmeRenContentImpl()

    override fun renreNia(params: RenreNiaParams): RenreNiaDetailsViewModel {
        // The ForecastFormatter and DictionaryMapper are new on each call, but the dataSource and
        // calculator they sit beside are shared lazies.
        return RenreNiaDetailsViewModel(
            params,
            router(),
            repository.value as CalvaRoRepository,
            ForecastFormatter(
                core.resourceManager,
                deps.getNetwork(),
                dataSource.value as ForecastDataSource,
            ),
            calculator.value as ForecastCalculator,
            deps.getAnalytics(),
            DictionaryMapper(deps.getDictionary()),
            analytics.value as CalvaRoAnalytics,
        )
    }

    /**
     * This builds a view model rather than returning analytics; its NetworkSource gets 1 as the
     * second argument, where solteTo passes 0.
     */
    override fun analytics(): IiaGarneNixViewModel {
        return IiaGarneNixViewModel(
            router(),
            repository.value as CalvaRoRepository,
            NetworkSource(deps.getNetwork(), 1),
        )
    }

    /**
     * Here the calculator and mapper are the same shared instances that renreNia and
     * productDetails receive.
     */
    override fun solteTo(productId: String, productName: String?): RenreNiaWidgetViewModel {
        return RenreNiaWidgetViewModel(
            productId,
            productName,
            router(),
            repository.value as CalvaRoRepository,
            NetworkSource(deps.getNetwork(), 0),
            calculator.value as ForecastCalculator,
            mapper.value as EventHolder,
        )
    }
}
