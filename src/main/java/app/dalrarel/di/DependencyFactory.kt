/*
 * Produces one DalraRel dependency per invoke() call, chosen by the integer dependencyId fixed at
 * construction. Each call builds a new object from holder, its core component and its
 * dependencies. Because the class is a Function0<Any?>, the result is untyped, and whoever stores
 * a factory must know which type its id yields. Any id outside 0 to 8 falls through to building a
 * UrlBuilder.
 */
package app.dalrarel.di

import app.bridge3.AppComponent
import app.bridge3.ServiceLocator2
import app.dalrarel.navigation.DalraRelRouter
import app.dalrarel.tasks.QuoteTaskRouter
import app.dispatch9.CoroutinesDispatcherProvider
import app.heartbeat.HeartBeat
import app.heartbeat.HeartBeatTolerance
import app.heartbeat.SocketConfig
import app.restriction.RestrictionInfoMapper
import app.restrictions.RestrictionInfoHolder
import app.util.ext.GeneralUtils
import dalrarel.analytics.DalraRelAmplitudeAnalyticsImpl
import dalrarel.data.QuotesRepositoryImpl
import dalrarel.data.StreamingPricesRepository
import dalrarel.network.DemoSwitchingRestApi
import dalrarel.network.MockRestApi
import dalrarel.network.StreamingPricesApiImpl
import dalrarel.settings.OtcTooltipStorage
import dalrarel.settings.TradeHintStorage
import com.bumptech.glide.load.resource.bitmap.o_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import stomp.StompClient
import url.UrlBuilder

/**
 * dependencyId is matched only when invoke() runs, so an unknown id is not rejected at
 * construction and yields a UrlBuilder.
 */
class DependencyFactory(
    val holder: DalraRelModuleImpl,
    val dependencyId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (dependencyId) {
            // Uses a freshly built CoroutinesDispatcherProvider, unlike id 1, which takes the core
            // component's coroutineDispatchers.
            0 -> {
                val dispatcherProvider = CoroutinesDispatcherProvider()
                val globalNavigator = holder.coreComponent.globalNavigator
                QuoteTaskRouter(dispatcherProvider, globalNavigator)
            }

            // Builds a repository over holder.streamingPricesApi.value, running on the core
            // component's dispatchers.
            1 -> {
                val streamingPricesApi = holder.streamingPricesApi.value
                val coroutineDispatchers = holder.coreComponent.coroutineDispatchers
                StreamingPricesRepository(streamingPricesApi, coroutineDispatchers)
            }

            // Combines the stomp client unwrapped from holder with the rest API provider.
            2 -> {
                val stompClient = holder.stompClient.value
                val restApiProvider = holder.dependencies.restApiProvider
                StreamingPricesApiImpl(stompClient, restApiProvider)
            }

            // A when branch yields its last expression, so this id produces the StompClient built
            // on the final line.
            3 -> {
                holder.dependencies.restApiProvider
                val httpClient = AppComponent.getNetworkApi().okHttpClient
                val webSocketClient = o_2(httpClient)
                val config = SocketConfig()
                HeartBeat(Duration.ZERO, Duration.ZERO)
                HeartBeatTolerance()
                15.toDuration(DurationUnit.SECONDS)
                1.toDuration(DurationUnit.SECONDS)
                200.toDuration(DurationUnit.MILLISECONDS)
                1.toDuration(DurationUnit.SECONDS)
                EmptyCoroutineContext
                StompClient()
            }

            // Builds preferences from the package name plus a suffix that differs from id 5's, so
            // the tooltip storage and the hint storage are given different names.
            4 -> {
                val context = holder.coreComponent.context
                val preferences = GeneralUtils.createDefaultPreferences(
                    context.packageName,
                    "_trade_filters_otc_tooltip",
                    context,
                    0,
                    "getSharedPreferences(...)"
                )
                OtcTooltipStorage(preferences)
            }

            5 -> {
                val context = holder.coreComponent.context
                val preferences = GeneralUtils.createDefaultPreferences(
                    context.packageName,
                    "_trade_otc_hint",
                    context,
                    0,
                    "getSharedPreferences(...)"
                )
                TradeHintStorage(preferences)
            }

            // An analytics implementation over the analyticsProvider from dependencies.
            6 -> DalraRelAmplitudeAnalyticsImpl(holder.dependencies.analyticsProvider)

            // The router gathers the core context and navigator, holder's task router, and seven
            // action or provider objects from dependencies. Its constructor is positional, so the
            // argument order here is what binds each one.
            7 -> {
                val coreComponent = holder.coreComponent
                val context = coreComponent.context
                val globalNavigator = coreComponent.globalNavigator
                val dependencies = holder.dependencies
                val orderActions = dependencies.orderActions
                val torraVanActions = dependencies.torraVanActions
                val messagesActions = dependencies.messagesActions
                val brokerAccountActions = dependencies.brokerAccountActions
                val taskRouter = holder.taskRouter.value
                val configActions = dependencies.configActions
                val externalScreenActions = dependencies.externalScreenActions
                val brokerFeatureProvider = dependencies.brokerFeatureProvider
                DalraRelRouter(
                    context,
                    globalNavigator,
                    orderActions,
                    torraVanActions,
                    messagesActions,
                    brokerAccountActions,
                    taskRouter,
                    configActions,
                    externalScreenActions,
                    brokerFeatureProvider
                )
            }

            // The repository's API is a DemoSwitchingRestApi that is given the demo mode, a real
            // quotes API and a mock-backed one. createQuotesRestApi() is called twice, once for
            // each side.
            8 -> {
                val coreComponent = holder.coreComponent
                val demoMode = coreComponent.demoMode
                val dependencies = holder.dependencies
                val restApi = dependencies.restApiProvider.createQuotesRestApi()
                val restApiProvider = dependencies.restApiProvider
                coreComponent.context
                val mockInterceptor = AppComponent.getNetworkApi().mockInterceptor
                // The mock side wraps its own quotes API with the network API's mock interceptor.
                val mockRestApi = MockRestApi(mockInterceptor, restApiProvider.createQuotesRestApi())
                val demoSwitchingRestApi = DemoSwitchingRestApi(demoMode, restApi, mockRestApi)
                val configActions = dependencies.configActions
                val messagesActions = dependencies.messagesActions
                val quotesCache = holder.quotesCache.value
                // A new RestrictionInfoHolder and mapper are made for each repository, while
                // quotesCache is unwrapped from holder.
                val restrictionInfoHolder = RestrictionInfoHolder(RestrictionInfoMapper(coreComponent.resourceManager))
                val brokerAccountActions = dependencies.brokerAccountActions
                val brokerFeatureProvider = dependencies.brokerFeatureProvider
                QuotesRepositoryImpl(
                    demoSwitchingRestApi,
                    configActions,
                    messagesActions,
                    quotesCache,
                    restrictionInfoHolder,
                    brokerAccountActions,
                    brokerFeatureProvider
                )
            }

            else -> {
                // Any id other than 0 to 8 lands here and builds a UrlBuilder from the dependency
                // that ServiceLocator2's companion resolves.
                holder.dependencies.restApiProvider
                UrlBuilder(GeneralUtils.resolveDependency(ServiceLocator2.Companion))
            }
        }
    }
}
