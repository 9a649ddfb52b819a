/*
 * Builds the DalraRel feature's mappers, formatter chains and view models on demand from holder, a
 * DalraRelModuleImpl, and from its core component. Each getter has no backing field and each
 * create function calls a constructor, so every read or call returns a new object, and any reuse
 * comes from what holder's functions and .value properties return. CoreComponent members are
 * forwarded to the constructor's coreComponent, both by class delegation and by explicit
 * overrides. Feature-level members such as router, moneyFormatter and configActions come from
 * holder and its dependencies. Screen input arrives as create-function arguments and is passed
 * through first.
 */
package app.dalrarel.di

import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import app.autotest.MockInterceptor
import app.broker.model.OtcInfoMode
import app.dalrarel.DalraRelApiImpl
import app.dalrarel.adapter.QuotesListMapper
import app.dalrarel.filters.QuotesFilterMapper
import app.dalrarel.items.QuoteItemMapper
import app.dalrarel.tasks.QuoteTaskScreenDecorator
import app.chart.details.ChartDetailsDateMapper
import app.chart.details.ChartDetailsInfoMapper
import app.chart.details.ChartMapper
import app.chart.details.CouponMapper
import app.chart.details.NkdMapper
import app.chart.details.PricePairFormatter
import app.chart.details.QuoteDetailsMapper
import app.chart.details.SecurityIconMapper
import app.chart.state.FullScreenChartViewModel
import app.chart.state.OtcTradeInfoViewModel
import app.chart.state.QuotesViewModel
import app.common.ConstantMapper
import app.dispatch9.CoroutinesDispatcherProvider
import app.holder.DateTimeLabelFormatter
import app.holder.MoneyFormatter
import app.pricing.PriceFormatter
import app.quotedetails.EmitentDescriptionViewModel
import app.quotedetails.FundDescriptionViewModel
import app.quotedetails.NkdDetailsViewModel
import app.quotedetails.QuoteActionsViewModel
import dalrarel.details.QuoteDetailsViewModel2
import app.quotedetails.QuoteAnalyticsTracker
import app.quotes.analytics.QuoteOrderAnalytics
import dalrarel.impl.QuotesSearchViewModel
import app.quotestream.QuoteStreamFeature
import app.resources.ResourceStringMapper
import app.session.SessionMemory
import app.viewstate.ViewStateStore
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.ui.model.OrderCreateParams
import ru.telvoro.elrarix.ui.model.QuoteDetailsParams
import ru.telvoro.dalrarel.DalraRelApi
import ru.telvoro.dalrarel.ConfigActions
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.dalrarel.TorraVanActions
import ru.telvoro.dalrarel.di.DalraRelComponent
import ru.telvoro.dalrarel.di.DalraRelModule
import ru.telvoro.dalrarel.domain.entity.Nkd
import ru.telvoro.dalrarel.presentation.navigation.Router
import ru.telvoro.dalrarel.presentation.ui.model.FullScreenChartParams
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.applicationinfo.ApplicationInfoProvider
import ru.telvoro.core.infrastructure.applicationlauncher.ApplicationLauncher
import ru.telvoro.core.infrastructure.network.NetworkManager
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.core.infrastructure.preferences.NotificationPermissionPreferences
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.infrastructure.screenshot.ScreenshotTaker
import ru.telvoro.core.model.DemoMode
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.ActivityIntentHandler
import url.UrlBuilder

/**
 * Both constructor properties are public. The pass-through overrides read the constructor's
 * coreComponent, while every builder below reads holder.coreComponent, so the two sources are kept
 * apart in the code.
 */
class DalraRelComponentImpl(
    val coreComponent: CoreComponent,
    val holder: DalraRelModuleImpl
) : DalraRelComponent,
    CoreComponent by coreComponent,
    DalraRelModule {

    /**
     * Builds three formatter chains for the ChartMapper: a PricePairFormatter over a plain
     * PriceFormatter, a QuoteDetailsMapper over a date mapper and a nested PriceFormatter, and a
     * CouponMapper. Each holder.moneyFormatter() call feeds exactly one consumer.
     */
    override val chartMapper: ChartMapper
        get() {
            val coreComponent = holder.coreComponent
            val resourceManager = coreComponent.resourceManager
            val priceMoneyFormatter = holder.moneyFormatter()
            val priceFormatter = PriceFormatter(coreComponent.resourceManager, priceMoneyFormatter)
            val pricePairFormatter = PricePairFormatter(priceFormatter, holder.moneyFormatter())
            val dateMapper = ChartDetailsDateMapper(coreComponent.resourceManager, DateTimeLabelFormatter())
            val outerMoneyFormatter = holder.moneyFormatter()
            val innerMoneyFormatter = holder.moneyFormatter()
            // The inner PriceFormatter, built from the resource manager, is passed as the outer
            // one's first argument. createFullScreenChartViewModel builds the same two-level chain
            // again.
            val nestedPriceFormatter = PriceFormatter(
                PriceFormatter(coreComponent.resourceManager, innerMoneyFormatter),
                outerMoneyFormatter
            )
            val quoteDetailsMapper = QuoteDetailsMapper(dateMapper, nestedPriceFormatter)
            val couponMapper = CouponMapper(coreComponent.resourceManager, holder.moneyFormatter())
            val configActions = holder.dependencies.configActions
            val moneyFormatter = holder.moneyFormatter()
            // chartRangeMapper is read straight from holder, while urlBuilder is unwrapped through
            // .value.
            val chartRangeMapper = holder.chartRangeMapper
            val urlBuilder = holder.urlBuilder.value
            return ChartMapper(
                resourceManager,
                pricePairFormatter,
                quoteDetailsMapper,
                couponMapper,
                configActions,
                moneyFormatter,
                chartRangeMapper,
                urlBuilder
            )
        }

    /**
     * A new QuotesSearchViewModel is made on every read, so a screen that needs one instance has
     * to keep the reference itself.
     */
    override val quotesSearchViewModel: QuotesSearchViewModel
        get() = QuotesSearchViewModel(
            holder.router(),
            holder.quotesRepository(),
            holder.coreComponent.corePreferences,
            holder.analytics()
        )

    override val chartDetailsInfoMapper: ChartDetailsInfoMapper
        get() = ChartDetailsInfoMapper(holder.coreComponent.resourceManager, holder.urlBuilder.value)

    override val mockInterceptor: MockInterceptor
        get() = coreComponent.mockInterceptor

    /**
     * isin and nkd come from the caller, and a null nkd is handed on unchanged. The core resource
     * manager is passed twice, once inside the NkdMapper and once to the view model itself.
     */
    override fun createNkdDetailsViewModel(isin: String, nkd: Nkd?): NkdDetailsViewModel {
        val router = holder.router()
        val coreComponent = holder.coreComponent
        return NkdDetailsViewModel(
            isin,
            nkd,
            router,
            NkdMapper(coreComponent.resourceManager, holder.moneyFormatter()),
            holder.quotesRepository(),
            coreComponent.resourceManager,
            holder.dependencies.messagesActions
        )
    }

    /**
     * params may be null and is passed through. Four holder.moneyFormatter() calls feed the outer
     * and inner layers of nestedPriceFormatter, the standalone moneyFormatter and the plain
     * priceFormatter. The view model receives both price formatters.
     */
    override fun createFullScreenChartViewModel(params: FullScreenChartParams?): FullScreenChartViewModel {
        val router = holder.router()
        val repository = holder.quotesRepository()
        val chartPreferences = holder.chartPreferences()
        val coreComponent = holder.coreComponent
        val dateMapper = ChartDetailsDateMapper(coreComponent.resourceManager, DateTimeLabelFormatter())
        val outerMoneyFormatter = holder.moneyFormatter()
        val innerMoneyFormatter = holder.moneyFormatter()
        val nestedPriceFormatter = PriceFormatter(
            PriceFormatter(coreComponent.resourceManager, innerMoneyFormatter),
            outerMoneyFormatter
        )
        val moneyFormatter = holder.moneyFormatter()
        val priceMoneyFormatter = holder.moneyFormatter()
        val priceFormatter = PriceFormatter(coreComponent.resourceManager, priceMoneyFormatter)
        val analytics = holder.analytics()
        val configActions = holder.dependencies.configActions
        // The streaming repository is unwrapped through .value, as in createQuoteDetailsViewModel.
        val streamingDataRepository = holder.streamingDataRepository.value
        return FullScreenChartViewModel(
            params,
            router,
            repository,
            chartPreferences,
            dateMapper,
            nestedPriceFormatter,
            moneyFormatter,
            priceFormatter,
            analytics,
            configActions,
            streamingDataRepository
        )
    }

    /**
     * Needs the caller's isin and securityId plus the system clipboard, so the view model can copy
     * text without a Context of its own.
     */
    override fun createEmitentDescriptionViewModel(isin: String, securityId: SecurityId): EmitentDescriptionViewModel {
        val repository = holder.quotesRepository()
        val messagesActions = holder.dependencies.messagesActions
        val router = holder.router()
        // The clipboard is looked up on the core context under the "clipboard" service name. The
        // `as` cast throws if the lookup returns null or another type.
        val clipboardManager = holder.coreComponent.context.getSystemService("clipboard") as ClipboardManager
        return EmitentDescriptionViewModel(isin, securityId, repository, messagesActions, router, clipboardManager)
    }

    /**
     * A new QuoteStreamFeature is made on each read, wrapping only brokerAccountActions.
     */
    override val quoteStreamFeature: QuoteStreamFeature
        get() = QuoteStreamFeature(holder.dependencies.brokerAccountActions)

    /**
     * holder.analytics() is called twice. One result goes straight to the view model. The other
     * goes into a QuoteAnalyticsTracker that is also given the core component's coroutineScope.
     */
    override fun createQuoteDetailsViewModel(params: QuoteDetailsParams): QuoteDetailsViewModel2 {
        val chartPreferences = holder.chartPreferences()
        val repository = holder.quotesRepository()
        val router = holder.router()
        val analytics = holder.analytics()
        val dependencies = holder.dependencies
        val orderActions = dependencies.orderActions
        val streamingDataRepository = holder.streamingDataRepository.value
        val configActions = dependencies.configActions
        val scope = holder.coreComponent.coroutineScope
        val trackerAnalytics = holder.analytics()
        val analyticsTracker = QuoteAnalyticsTracker(trackerAnalytics, scope)
        // orderActions is passed after configActions, the reverse of the order in which they are
        // read above. The constructor is positional, so the order of this argument list is what
        // counts.
        return QuoteDetailsViewModel2(
            params,
            chartPreferences,
            router,
            analytics,
            streamingDataRepository,
            configActions,
            orderActions,
            repository,
            analyticsTracker
        )
    }

    override val applicationInfoProvider: ApplicationInfoProvider
        get() = coreComponent.applicationInfoProvider

    override val viewStateStore: ViewStateStore
        get() = coreComponent.viewStateStore

    /**
     * Builds the same QuoteItemMapper and QuotesListMapper chain as the quotesListMapper property,
     * then wraps it in a view model. resourceManager, listResourceManager and itemResourceManager
     * read the same core property; the separate names only show which consumer each one goes to.
     */
    override val quotesViewModel: QuotesViewModel
        get() {
            val coreComponent = holder.coreComponent
            val resourceManager = coreComponent.resourceManager
            val listResourceManager = coreComponent.resourceManager
            val dependencies = holder.dependencies
            val listTorraVanActions = dependencies.torraVanActions
            val urlBuilder = holder.urlBuilder.value
            val itemMoneyFormatter = holder.moneyFormatter()
            val priceFormatter = PriceFormatter(coreComponent.resourceManager, itemMoneyFormatter)
            val itemResourceManager = coreComponent.resourceManager
            // QuoteItemMapper gets two money formatters: one inside priceFormatter and one passed
            // directly.
            val quoteItemMapper = QuoteItemMapper(urlBuilder, priceFormatter, itemResourceManager, holder.moneyFormatter())
            val listConfigActions = dependencies.configActions
            // holder.otcTooltipPreferences is read once, but its .value is taken twice, once for
            // the list mapper and once for the view model below.
            val otcTooltipPreferences = holder.otcTooltipPreferences
            val quotesListMapper = QuotesListMapper(
                listResourceManager,
                listTorraVanActions,
                quoteItemMapper,
                listConfigActions,
                otcTooltipPreferences.value
            )
            val analytics = holder.analytics()
            // filterStateCache is unwrapped from holder, so whatever holder keeps there survives
            // across the new view models this getter returns.
            val filterStateCache = holder.filterStateCache.value
            val torraVanActions = dependencies.torraVanActions
            val configActions = dependencies.configActions
            val repository = holder.quotesRepository()
            val router = holder.router()
            val tooltipPreferences = otcTooltipPreferences.value
            return QuotesViewModel(
                resourceManager,
                quotesListMapper,
                filterStateCache,
                torraVanActions,
                repository,
                configActions,
                analytics,
                router,
                tooltipPreferences
            )
        }

    override val notificationPermissionPreferences: NotificationPermissionPreferences
        get() = coreComponent.notificationPermissionPreferences

    override val networkManager: NetworkManager
        get() = coreComponent.networkManager

    override val securityIconMapper: SecurityIconMapper
        get() = SecurityIconMapper(holder.urlBuilder.value)

    /**
     * Wraps holder.taskRouter.value in a new decorator on each read.
     */
    override val taskScreenDecorator: QuoteTaskScreenDecorator
        get() = QuoteTaskScreenDecorator(holder.taskRouter.value)

    override val torraVanActions: TorraVanActions
        get() = holder.dependencies.torraVanActions

    override val exceptionMapper: CoreExceptionMapper
        get() = coreComponent.exceptionMapper

    override val applicationLauncher: ApplicationLauncher
        get() = coreComponent.applicationLauncher

    override val sessionMemory: SessionMemory
        get() = coreComponent.sessionMemory

    override val screenshotTaker: ScreenshotTaker
        get() = coreComponent.screenshotTaker

    /**
     * Follows createEmitentDescriptionViewModel but passes analytics instead of messagesActions,
     * and puts router before repository.
     */
    override fun createFundDescriptionViewModel(isin: String, securityId: SecurityId): FundDescriptionViewModel {
        val router = holder.router()
        val repository = holder.quotesRepository()
        val analytics = holder.analytics()
        val clipboardManager = holder.coreComponent.context.getSystemService("clipboard") as ClipboardManager
        return FundDescriptionViewModel(isin, securityId, router, repository, analytics, clipboardManager)
    }

    override val activityIntentHandler: ActivityIntentHandler
        get() = coreComponent.activityIntentHandler

    override val coroutineDispatchers: CoroutinesDispatcherProvider
        get() = coreComponent.coroutineDispatchers

    override val resources: Resources
        get() = coreComponent.resources

    /**
     * firstTextMapper and secondTextMapper have the same type and differ only in their integer
     * argument. If the two were swapped in the positional call below, the code would still compile
     * but each mapper would take the other's role.
     */
    override fun createQuoteActionsViewModel(params: QuoteDetailsParams): QuoteActionsViewModel {
        val router = holder.router()
        val repository = holder.quotesRepository()
        val analytics = holder.analytics()
        val dependencies = holder.dependencies
        val configActions = dependencies.configActions
        val coreComponent = holder.coreComponent
        val firstTextMapper = ResourceStringMapper(8, coreComponent.resourceManager)
        val secondTextMapper = ResourceStringMapper(18, coreComponent.resourceManager)
        val constantMapper = ConstantMapper(0)
        // The order analytics gets its own holder.analytics() result, holder's event logger, and
        // both config and broker account actions from dependencies.
        val orderAnalytics = QuoteOrderAnalytics(
            holder.analytics(),
            holder.eventLogger.value,
            dependencies.configActions,
            dependencies.brokerAccountActions
        )
        val resourceManager = coreComponent.resourceManager
        // This is the same otcTradeHintPreferences source that createOtcTradeInfoViewModel reads.
        val otcTradeHintPreferences = holder.otcTradeHintPreferences.value
        return QuoteActionsViewModel(
            params,
            repository,
            router,
            analytics,
            firstTextMapper,
            configActions,
            secondTextMapper,
            constantMapper,
            orderAnalytics,
            resourceManager,
            otcTradeHintPreferences
        )
    }

    /**
     * Passes four bound references to holder functions instead of their results. Each function
     * runs only when the API invokes it, and always against this holder. A new DalraRelApiImpl is
     * made on each read.
     */
    override val dalraRelApi: DalraRelApi
        get() = DalraRelApiImpl(
            holder::createChartSeries,
            holder::checkEmail,
            holder::createSystemPermissionChecker,
            holder::createQuotesFeature
        )

    /**
     * Uses the same mapper chain as quotesViewModel, but unwraps otcTooltipPreferences once, since
     * only the list mapper needs it.
     */
    override val quotesListMapper: QuotesListMapper
        get() {
            val coreComponent = holder.coreComponent
            val resourceManager = coreComponent.resourceManager
            val dependencies = holder.dependencies
            val torraVanActions = dependencies.torraVanActions
            val urlBuilder = holder.urlBuilder.value
            val itemMoneyFormatter = holder.moneyFormatter()
            val priceFormatter = PriceFormatter(coreComponent.resourceManager, itemMoneyFormatter)
            val itemResourceManager = coreComponent.resourceManager
            val quoteItemMapper = QuoteItemMapper(urlBuilder, priceFormatter, itemResourceManager, holder.moneyFormatter())
            val configActions = dependencies.configActions
            val otcTooltipPreferences = holder.otcTooltipPreferences.value
            return QuotesListMapper(resourceManager, torraVanActions, quoteItemMapper, configActions, otcTooltipPreferences)
        }

    /**
     * router and moneyFormatter return whatever holder's functions return. couponMapper is built
     * anew on each read with a fresh money formatter request.
     */
    override val router: Router
        get() = holder.router()

    override val couponMapper: CouponMapper
        get() = CouponMapper(holder.coreComponent.resourceManager, holder.moneyFormatter())

    override val moneyFormatter: MoneyFormatter
        get() = holder.moneyFormatter()

    /**
     * configActions and messagesActions expose holder.dependencies directly; every builder in this
     * class reads these same properties.
     */
    override val configActions: ConfigActions
        get() = holder.dependencies.configActions

    override val messagesActions: MessagesActions
        get() = holder.dependencies.messagesActions

    /**
     * These core members are read from the constructor's coreComponent. The explicit overrides
     * replace the delegated members but point to the same source.
     */
    override val context: Context
        get() = coreComponent.context

    override val resourceManager: ResourceManager
        get() = coreComponent.resourceManager

    override val crashlytics: Crashlytics
        get() = coreComponent.crashlytics

    override val clientManager: ClientManager
        get() = coreComponent.clientManager

    override val demoMode: DemoMode
        get() = coreComponent.demoMode

    override val coroutineScope: CoroutineScope
        get() = coreComponent.coroutineScope

    /**
     * Unwraps holder.urlBuilder, the value the mapper builders above also use.
     */
    override val urlBuilder: UrlBuilder
        get() = holder.urlBuilder.value

    override val corePreferences: CorePreferences
        get() = coreComponent.corePreferences

    override val globalNavigator: GlobalNavigator
        get() = coreComponent.globalNavigator

    /**
     * The mode and a nullable params come first. All other inputs come straight from holder with
     * no intermediate mappers.
     */
    override fun createOtcTradeInfoViewModel(mode: OtcInfoMode, params: OrderCreateParams?): OtcTradeInfoViewModel {
        return OtcTradeInfoViewModel(
            mode,
            params,
            holder.dependencies.messagesActions,
            holder.router(),
            holder.coreComponent.resourceManager,
            holder.analytics(),
            holder.otcTradeHintPreferences.value
        )
    }

    /**
     * Builds its own QuoteItemMapper the same way quotesListMapper does. It pairs that mapper only
     * with the resource manager and torraVanActions, with no config actions and no tooltip
     * preferences.
     */
    override val quotesFilterMapper: QuotesFilterMapper
        get() {
            val coreComponent = holder.coreComponent
            val resourceManager = coreComponent.resourceManager
            val urlBuilder = holder.urlBuilder.value
            val itemMoneyFormatter = holder.moneyFormatter()
            val priceFormatter = PriceFormatter(coreComponent.resourceManager, itemMoneyFormatter)
            val itemResourceManager = coreComponent.resourceManager
            val quoteItemMapper = QuoteItemMapper(urlBuilder, priceFormatter, itemResourceManager, holder.moneyFormatter())
            val torraVanActions = holder.dependencies.torraVanActions
            return QuotesFilterMapper(resourceManager, quoteItemMapper, torraVanActions)
        }
}
