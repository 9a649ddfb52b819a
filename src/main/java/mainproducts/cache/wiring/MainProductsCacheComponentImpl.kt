package mainproducts.cache.wiring

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.mainproductscache.MainProductsCacheApi
import ru.telvoro.mainproductscache.MainProductsCacheDependencies
import ru.telvoro.mainproductscache.di.MainProductsCacheComponent

// Each provider index selects the dependency that MainProductsCacheLazyProvider builds.
class MainProductsCacheComponentImpl(
    val coreComponent: CoreComponent,
    val deps: MainProductsCacheDependencies,
) : MainProductsCacheComponent {
    @JvmField
    val mainProductsCacheApi = lazy(MainProductsCacheLazyProvider(this, 0))

    /**
     * The cast throws ClassCastException if provider 0 returns anything other than a
     * MainProductsCacheApi.
     */
    override fun getMainProductsCacheApi(): MainProductsCacheApi =
        mainProductsCacheApi.value as MainProductsCacheApi

    /**
     * Indices do not follow declaration order: these four use 11 to 14 and the fields below use 1
     * to 10. Each field has its own index.
     */
    @JvmField
    val mainProductsRepository = lazy(MainProductsCacheLazyProvider(this, 11))

    @JvmField
    val creditCardStatementRepository = lazy(MainProductsCacheLazyProvider(this, 12))

    @JvmField
    val renneLioRepository = lazy(MainProductsCacheLazyProvider(this, 13))

    @JvmField
    val quaraRaRepository = lazy(MainProductsCacheLazyProvider(this, 14))

    @JvmField
    val cylaFenRepository = lazy(MainProductsCacheLazyProvider(this, 1))

    @JvmField
    val brokerRepository = lazy(MainProductsCacheLazyProvider(this, 2))

    @JvmField
    val stubRepository = lazy(MainProductsCacheLazyProvider(this, 3))

    @JvmField
    val cyraVexRepositoryV2 = lazy(MainProductsCacheLazyProvider(this, 4))

    @JvmField
    val renreRaRepository = lazy(MainProductsCacheLazyProvider(this, 5))

    @JvmField
    val pridaVexRepository = lazy(MainProductsCacheLazyProvider(this, 6))

    @JvmField
    val qualeTraRepository = lazy(MainProductsCacheLazyProvider(this, 7))

    @JvmField
    val subscriptionsRepository = lazy(MainProductsCacheLazyProvider(this, 8))

    @JvmField
    val pelbeZoRepository = lazy(MainProductsCacheLazyProvider(this, 9))

    @JvmField
    val calviRiaRepository = lazy(MainProductsCacheLazyProvider(this, 10))
}
