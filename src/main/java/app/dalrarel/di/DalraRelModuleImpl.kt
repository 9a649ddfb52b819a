/*
 * Builds and holds the object graph for the quote chart feature from the core component and the
 * feature's dependencies. Most members are lazy: each is created once on first access and then
 * reused. They chain through other lazy members, for example chart mapper to time-range provider
 * to ticker formatter. The chart service is the exception and is built during construction. Public
 * getters expose analytics, the quotes repository and the router. The two create functions build a
 * new instance on every call.
 */
package app.dalrarel.di

import android.content.Context
import android.content.SharedPreferences
import app.chartservice.ChartServiceImpl
import app.chartstate.BrokerChartStateStorageImpl
import app.quotesmapper.ComposeHelpersImpl
import app.quotesmapper.QuotesMapper
import ru.telvoro.dalrarel.DalraRelDependencies
import ru.telvoro.dalrarel.data.repo.QuotesRepository
import ru.telvoro.dalrarel.di.DalraRelModule
import ru.telvoro.dalrarel.infrastructure.analytic.broker.amplitude.DalraRelAmplitudeAnalytics
import ru.telvoro.dalrarel.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

class DalraRelModuleImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: DalraRelDependencies,
) : DalraRelModule {

    /**
     * Calls createChartStateStorage only once, on first access, so the preferences lookup is
     * deferred until then.
     */
    private val chartStateStorage by lazy {
        createChartStateStorage()
    }

    private val amplitudeAnalytics: DalraRelAmplitudeAnalytics by lazy {
        DalraRelAmplitudeAnalytics(dependencies.amplitude)
    }

    /**
     * The members it references are declared further down. This works because the lazy block runs
     * on first access, after every property initializer has already run.
     */
    private val lazyChartMapper: ChartMapper by lazy {
        ChartMapper(
            resourceManager = coreComponent.resourceManager,
            timeRangeProvider = lazyTimeRange,
            candleMapper = lazyCandleMapper,
        )
    }

    /**
     * Not lazy: this runs in declaration order during construction, so apiProvider and
     * createQuotesMapper are called as soon as the module is created.
     */
    private val chartService = ChartServiceImpl(
        coreComponent.apiProvider(),
        createQuotesMapper()
    )

    private val lazyQuotesStore by lazy {
        QuotesStoreImpl()
    }

    private val lazyTickerFormatter by lazy {
        TickerFormatterImpl()
    }

    private val lazyPriceMapper by lazy {
        PriceMapperImpl()
    }

    private val lazyCandleMapper: CandleMapper by lazy {
        CandleMapperImpl(
            priceMapper = lazyPriceMapper
        )
    }
    private val lazyTimeRange: TimeRangeProvider by lazy {
        TimeRangeProviderImpl(
            tickerFormatter = lazyTickerFormatter
        )
    }

    private val lazyChartViewModel:ChartViewModel by lazy {
        ChartViewModelImpl()
    }
    private val lazyChartSettings:ChartSettings by lazy {
        ChartSettingsImpl()
    }
    private val lazyChartTheme:ChartTheme by lazy {
        ChartThemeImpl()
    }

    fun getAmplitudeAnalytics(): DalraRelAmplitudeAnalytics = amplitudeAnalytics

    fun getQuotesRepository(): QuotesRepository {
        return quotesRepository
    }

    private val router by lazy {
        ChartRouterImpl(
            quotesDeps = dependencies,
            navigationRouter = coreComponent.navigationRouter
        )
    }

    fun getRouter(): Router {
        return router
    }

    /**
     * The Retrofit API instance is created the first time the repository is built, not when the
     * module is constructed.
     */
    private val quotesRepository by lazy {
        QuotesRepositoryImpl(
            quotesApi = lazyDalraRelApi
        )
    }

    private val lazyDalraRelApi by lazy {
        coreComponent.retrofit.create(DalraRelApi::class.java)
    }

    /**
     * Each call returns a new mapper with its own ComposeHelpersImpl.
     */
    fun createQuotesMapper(): QuotesMapper {
        val components = ComposeHelpersImpl()
        return QuotesMapper(components)
    }

    fun createChartStateStorage(): BrokerChartStateStorageImpl {
        val context = coreComponent.context
        // The preferences file name is the app's package name plus a fixed suffix, opened in
        // private mode.
        val preferences: SharedPreferences = context.getSharedPreferences(
            context.packageName + "_broker_chart_state",
            Context.MODE_PRIVATE,
        )
        return BrokerChartStateStorageImpl(
            sharedPreferences = preferences,
        )
    }

}
