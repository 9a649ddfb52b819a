/*
 * Keeps each main-products-cache dependency as its own Lazy, built by a ProductsCacheFactory that
 * receives this component and an integer index, so nothing is created until a value is first read.
 * Callers reach the public API through getMainProductsCacheApi, and they read the other Lazy
 * fields directly, as RepositoryPropertyReference does, calling value on them.
 */
package mainproducts.cache.wiring

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.mainproductscache.MainProductsCacheApi
import ru.telvoro.mainproductscache.MainProductsCacheDependencies
import ru.telvoro.mainproductscache.di.MainProductsCacheComponent

// Each provider index selects the dependency that ProductsCacheFactory builds.
class MainProductsCacheComponentImpl(
    val coreComponent: CoreComponent,
    val deps: MainProductsCacheDependencies,
) : MainProductsCacheComponent {
    @JvmField
    val mainProductsCacheApi = lazy(ProductsCacheFactory(this, 0))

    /**
     * The cast holds only if the index-0 factory yields a MainProductsCacheApi; otherwise the
     * first call throws ClassCastException.
     */
    override fun getMainProductsCacheApi(): MainProductsCacheApi =
        mainProductsCacheApi.value as MainProductsCacheApi

    @JvmField
    val mainProductsRepository = lazy(ProductsCacheFactory(this, 11))

    @JvmField
    val creditCardStatementRepository = lazy(ProductsCacheFactory(this, 12))

    @JvmField
    val renneLioRepository = lazy(ProductsCacheFactory(this, 13))

    @JvmField
    val quaraRaRepository = lazy(ProductsCacheFactory(this, 14))

    @JvmField
    val cylaFenRepository = lazy(ProductsCacheFactory(this, 1))

    @JvmField
    val brokerRepository = lazy(ProductsCacheFactory(this, 2))

    @JvmField
    val stubRepository = lazy(ProductsCacheFactory(this, 3))

    @JvmField
    val cyraVexRepositoryV2 = lazy(ProductsCacheFactory(this, 4))

    @JvmField
    val renreRaRepository = lazy(ProductsCacheFactory(this, 5))

    @JvmField
    val pridaVexRepository = lazy(ProductsCacheFactory(this, 6))

    @JvmField
    val qualeTraRepository = lazy(ProductsCacheFactory(this, 7))

    @JvmField
    val subscriptionsRepository = lazy(ProductsCacheFactory(this, 8))

    @JvmField
    val pelbeZoRepository = lazy(ProductsCacheFactory(this, 9))

    @JvmField
    val calviRiaRepository = lazy(ProductsCacheFactory(this, 10))
}
