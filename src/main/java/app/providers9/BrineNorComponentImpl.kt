/*
 * Builds the brine-nor feature's API, view models and formatters from the objects a
 * BrineNorModuleHolder keeps. Each factory method creates a new object on every call, while the
 * holder's router, orders repository and money formatter are shared by everything built here. The
 * holder's Lazy values (amplitude tracker, event timer, shared state) are created by the first
 * method that reads .value and reused afterwards. Three methods build a UrlBuilder from the base
 * URL held by ServiceLocator2 rather than from the module dependencies.
 */
package app.providers9

import app.bridge3.ServiceLocator2
import app.brinenor.LimitTimeFormatter
import app.brinenor.OrderCreateDependencies
import app.brinenor.OrderCreateFormDefaults
import app.brinenor.OrderCreationMapper
import app.brinenor.OrderDetailsItemsBuilder
import app.brinenor.OrderPriceDependencies
import app.brinenor.OrderValueMapper
import app.galrivex.BrineNorApiImpl
import app.clock.EventTimeSource
import app.common.DefaultsFactory
import app.config.BuildProperties
import app.formatfunctions.FormatterFunction
import app.holder.MoneyFormatter
import app.navigation.BrineNorNavigation
import app.orderformat.OrderAmountFormatter
import app.priceformat.PriceTextFormatter
import app.providers.ModuleProvider
import broker.EventsViewModel
import broker.OrderCreateViewModel
import broker.OrderDetailsViewModel
import broker.OrdersViewModel
import broker.CylaFenOrderDetailsViewModel
import brinenor.limitorder.LimitOrderTimeViewModel
import ru.telvoro.elrarix.ui.model.OrderCreateParams
import ru.telvoro.brinenor.BrokerAppErrorLogActions
import ru.telvoro.brinenor.BrineNorApi
import ru.telvoro.brinenor.BrineNorDependencies
import ru.telvoro.brinenor.MessagesActions
import ru.telvoro.brinenor.di.BrineNorComponent
import ru.telvoro.brinenor.di.BrineNorModule
import ru.telvoro.brinenor.presentation.model.EventsTab
import ru.telvoro.brinenor.presentation.model.OrderDetailsParams
import url.UrlBuilder

class BrineNorComponentImpl(
    val moduleHolder: BrineNorModuleHolder,
    val dependencies: BrineNorDependencies
) : BrineNorComponent, BrineNorModule {

    /**
     * Asks the holder's dependencies on every call; nothing is cached in this component.
     */
    override fun appErrorLogActions(): BrokerAppErrorLogActions {
        return moduleHolder.dependencies.errorLogActions()
    }

    /**
     * Both ModuleProvider instances wrap the same holder and differ only by their integer
     * argument; a new BrineNorApiImpl is created per call.
     */
    override fun api(): BrineNorApi {
        val holder = moduleHolder
        return BrineNorApiImpl(ModuleProvider(holder, 15), ModuleProvider(holder, 16))
    }

    /**
     * Returns the holder's single formatter, so every object built here formats money with the
     * same settings.
     */
    override fun moneyFormatter(): MoneyFormatter {
        return moduleHolder.moneyFormatter
    }

    /**
     * Each view model gets its own EventTimeSource, while the repository, router and tracker are
     * shared; reading amplitudeTracker.value creates the tracker on first use.
     */
    override fun ordersViewModel(): OrdersViewModel {
        val holder = moduleHolder
        return OrdersViewModel(
            holder.ordersRepository,
            holder.router,
            holder.amplitudeTracker.value,
            holder.dependencies.errorLogActions(),
            EventTimeSource()
        )
    }

    /**
     * The order details view model shares the repository and router with the list view model, so
     * both work on the same data source.
     */
    override fun orderDetailsViewModel(params: OrderDetailsParams): OrderDetailsViewModel {
        val holder = moduleHolder
        return OrderDetailsViewModel(params, holder.router, holder.ordersRepository)
    }

    /**
     * resourceManager() is called once for the mapper and again for the view model;
     * sharedState.value creates the OrdersSharedStore on first use and returns that same store
     * later.
     */
    override fun limitOrderTimeViewModel(): LimitOrderTimeViewModel {
        val holder = moduleHolder
        val coreComponent = holder.coreComponent
        return LimitOrderTimeViewModel(
            holder.router,
            OrderCreationMapper(coreComponent.resourceManager()),
            holder.dependencies.messagesActions(),
            coreComponent.resourceManager(),
            holder.sharedState.value
        )
    }

    /**
     * Reads the component's own dependencies argument, not moduleHolder.dependencies as the other
     * methods do; both are BrineNorDependencies and need not be the same instance.
     */
    override fun messagesActions(): MessagesActions {
        return dependencies.messagesActions()
    }

    /**
     * Gathers eighteen constructor arguments, mostly from the holder; amountFormatter,
     * formatterFunction and priceDependencies all wrap the same holder moneyFormatter, which is
     * also passed on its own.
     */
    override fun orderCreateViewModel(params: OrderCreateParams): OrderCreateViewModel {
        val holder = moduleHolder
        val router = holder.router
        val sharedState = holder.sharedState.value
        val coreComponent = holder.coreComponent
        val resourceManager = coreComponent.resourceManager()
        val moneyFormatter = holder.moneyFormatter
        val amountFormatter = OrderAmountFormatter(resourceManager, moneyFormatter)
        val formatterFunction = FormatterFunction(moneyFormatter, 1)
        val amplitudeTracker = holder.amplitudeTracker.value
        // Reading eventTimer.value creates the EventTimer on first use; later order-create view
        // models reuse that timer.
        val eventTimer = holder.eventTimer.value
        val viewModelResourceManager = coreComponent.resourceManager()
        val holderDependencies = holder.dependencies
        holderDependencies.restApiProvider()
        // The base URL comes from the global ServiceLocator2, not from the module dependencies;
        // limitTimeFormatter and urlBuilder build theirs the same way.
        val urlBuilder = UrlBuilder(BuildProperties.baseUrl(ServiceLocator2.instance))
        val priceResourceManager = coreComponent.resourceManager()
        val priceDependencies = OrderPriceDependencies(priceResourceManager, moneyFormatter)
        val defaultsFactory = DefaultsFactory(0)
        val ordersProvider = holderDependencies.ordersProvider()
        return OrderCreateViewModel(
            params,
            router,
            sharedState,
            amountFormatter,
            formatterFunction,
            amplitudeTracker,
            eventTimer,
            viewModelResourceManager,
            urlBuilder,
            priceDependencies,
            defaultsFactory,
            ordersProvider,
            holder.moneyFormatter,
            OrderCreateFormDefaults(),
            holder.ordersRepository,
            holderDependencies.eventsTracker(),
            holderDependencies.errorLogActions(),
            OrderCreateDependencies()
        )
    }

    /**
     * Identifies the order only by its string id, unlike orderDetailsViewModel, which takes an
     * OrderDetailsParams.
     */
    override fun cylaFenOrderDetailsViewModel(orderId: String): CylaFenOrderDetailsViewModel {
        val holder = moduleHolder
        return CylaFenOrderDetailsViewModel(
            orderId,
            holder.ordersRepository,
            holder.router,
            holder.coreComponent.resourceManager(),
            holder.dependencies.errorLogActions()
        )
    }

    /**
     * Creates a new BrineNorNavigation on every call, around the navigation actions from the
     * holder's dependencies.
     */
    override fun navigation(): BrineNorNavigation {
        return BrineNorNavigation(moduleHolder.dependencies.navigationActions())
    }

    /**
     * The tab comes from the caller; each events view model gets its own EventTimeSource but
     * shares the tracker and router.
     */
    override fun eventsViewModel(eventsTab: EventsTab): EventsViewModel {
        val holder = moduleHolder
        return EventsViewModel(eventsTab, EventTimeSource(), holder.amplitudeTracker.value, holder.router)
    }

    /**
     * Chains two formatters: PriceTextFormatter feeds OrderValueMapper, and the same
     * moneyFormatter goes into the formatter, the mapper and the builder.
     */
    override fun orderDetailsItemsBuilder(): OrderDetailsItemsBuilder {
        val holder = moduleHolder
        val ordersProvider = holder.dependencies.ordersProvider()
        val moneyFormatter = holder.moneyFormatter
        val coreComponent = holder.coreComponent
        val priceTextFormatter = PriceTextFormatter(coreComponent.resourceManager(), moneyFormatter)
        val valueMapper = OrderValueMapper(priceTextFormatter, moneyFormatter, coreComponent.resourceManager())
        return OrderDetailsItemsBuilder(ordersProvider, valueMapper, coreComponent.resourceManager(), moneyFormatter)
    }

    /**
     * Builds its own UrlBuilder the same way urlBuilder() does instead of calling it, so each
     * formatter gets a separate instance.
     */
    override fun limitTimeFormatter(): LimitTimeFormatter {
        val holder = moduleHolder
        holder.dependencies.restApiProvider()
        val urlBuilder = UrlBuilder(BuildProperties.baseUrl(ServiceLocator2.instance))
        val resourceManager = holder.coreComponent.resourceManager()
        return LimitTimeFormatter(urlBuilder, resourceManager, holder.moneyFormatter)
    }

    /**
     * Returns a new instance per call, reading the base URL from ServiceLocator2.instance at call
     * time.
     */
    override fun urlBuilder(): UrlBuilder {
        moduleHolder.dependencies.restApiProvider()
        return UrlBuilder(BuildProperties.baseUrl(ServiceLocator2.instance))
    }
}
