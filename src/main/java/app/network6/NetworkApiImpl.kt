/*
 * Builds Retrofit API proxies and OkHttp clients for feature modules and registers Android
 * connectivity and VPN listeners. All shared Retrofit and OkHttp instances are created once, when
 * the object is constructed, from the provider lambdas. Each API accessor then either calls create
 * on one of those Retrofits or builds a fresh one through buildRetrofit. buildRetrofit picks call
 * adapters by NetworkAsyncMode and converters by JsonLibrary through addConverterFactory. Base
 * URLs come from restRetrofit, ecomRestRetrofit, BaseUrls(this) or the DR URL provider, so one
 * client can serve several hosts. Both status registrations do nothing while demo mode is enabled.
 */
package app.network6

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.runtime.Composable
import autotest.AutoTestMocker
import calladapter.ErrorMappingCallAdapterFactory
import com.google.gson.Gson
import connection.NetworkConnectionPool
import outline.AppComponent
import headers.HeadersProvider
import http.AnalyticsInterceptor
import http.CompositeCookieJar
import ru.telvoro.brivilix3.data.network.interceptor.HeaderInterceptor
import interceptors2.SessionInterceptor
import interceptors2.TelemetryInterceptor
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import mapper.EcomErrorCodeMessageMapper
import networkstatus.NetworkStatusChangeReceiver
import networkstatus.NetworkStatusNotificationSender
import networkstatus.VpnStatusChangeReceiver
import okhttp3.Cache
import okhttp3.Call
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import provider.withClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.mock.BehaviorDelegate
import retrofit2.mock.MockRetrofit
import retrofit2.mock.NetworkBehavior
import ru.telvoro.app.App
import ru.telvoro.appupdate.data.network.api.RestApi
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.DemoMode
import ru.telvoro.network.AmplitudeActions
import ru.telvoro.network.NetworkApi
import ru.telvoro.network.NetworkDependencies
import ru.telvoro.network.infrastructure.analytics.PerformanceTracker
import ru.telvoro.network.status.NetworkStatusChangeCallback
import ru.telvoro.network.status.NetworkStatusHolder
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.talsara.data.network.api.dmpapi.DpmApi
import ru.telvoro.talsara.data.network.api.oapi.OApi
import ui.NetworkStatusContent

/**
 * Most provider lambdas are called once, while the fields below are initialised. drUrlProvider,
 * mTlsAdditionalPathProvider and encryptedCacheProvider are kept and called again on every use, so
 * whatever they return at call time is used.
 */
internal class NetworkApiImpl(
    ecomRestRetrofitProvider: () -> Retrofit,
    restRetrofitProvider: () -> Retrofit,
    oApiRetrofitProvider: () -> Retrofit,
    authenticationRetrofitProvider: () -> Retrofit,
    ssoRetrofitProvider: () -> Retrofit,
    valnoViaRetrofitProvider: () -> Retrofit,
    featureToggleRetrofitProvider: () -> Retrofit,
    trustAllSslRetrofitProvider: () -> Retrofit,
    sessionRetrofitProvider: () -> Retrofit,
    authOkHttpClientProvider: () -> OkHttpClient,
    noAuthOkHttpClientProvider: () -> OkHttpClient,
    brokerOkHttpClientProvider: () -> OkHttpClient,
    mortgageOkHttpClientProvider: () -> OkHttpClient,
    ntbOkHttpClientProvider: () -> OkHttpClient,
    ntbDpmOkHttpClientProvider: () -> OkHttpClient,
    baseUrlProvider: () -> String,
    directDrUrlProvider: () -> String,
    private val drUrlProvider: () -> String,
    private val mTlsAdditionalPathProvider: () -> String,
    private val encryptedCacheProvider: () -> Cache,
    ecomErrorCodeMessageMapper: EcomErrorCodeMessageMapper,
    private val gson: Gson,
    private val kotlinXSerialization: kotlinx.serialization.json.Json,
    private val autoTestMocker: AutoTestMocker,
    private val corePreferences: CorePreferences,
    private val resourceManager: ResourceManager,
    private val sessionInterceptor: SessionInterceptor,
    private val headerInterceptor: HeaderInterceptor,
    private val networkStatusInterceptor: Interceptor,
    private val telemetryInterceptor: TelemetryInterceptor,
    private val coreExceptionMapper: CoreExceptionMapper,
    private val networkDependencies: NetworkDependencies,
    private val compositeCookieJar: CompositeCookieJar,
    private val networkStatusChangeReceiver: NetworkStatusChangeReceiver,
    private val vpnStatusChangeReceiver: VpnStatusChangeReceiver,
    private val networkStatusHolder: NetworkStatusHolder,
    private val demoMode: DemoMode,
    private val amplitudeActions: AmplitudeActions,
    ssoHttpClientProvider: () -> OkHttpClient,
    headersProvider: HeadersProvider,
    private val performanceTracker: PerformanceTracker,
    private val networkStatusNotificationSender: NetworkStatusNotificationSender,
    private val connectionPool: NetworkConnectionPool
) : NetworkApi {

    // These fields are initialised in declaration order during construction, so every provider
    // runs before any accessor can be reached. Repeated accessor calls then reuse the same
    // instances rather than calling the providers again.
    private val ecomRestRetrofit: Retrofit = ecomRestRetrofitProvider()
    private val restRetrofit: Retrofit = restRetrofitProvider()
    private val oApiRetrofit: Retrofit = oApiRetrofitProvider()
    private val authenticationRetrofit: Retrofit = authenticationRetrofitProvider()
    private val ssoRetrofit: Retrofit = ssoRetrofitProvider()
    private val sessionRetrofit: Retrofit = sessionRetrofitProvider()
    private val valnoViaRetrofit: Retrofit = valnoViaRetrofitProvider()
    private val featureToggleRetrofit: Retrofit = featureToggleRetrofitProvider()
    private val trustAllSslRetrofit: Retrofit = trustAllSslRetrofitProvider()
    private val authOkHttpClient: OkHttpClient = authOkHttpClientProvider()
    private val noAuthOkHttpClient: OkHttpClient = noAuthOkHttpClientProvider()
    private val brokerOkHttpClient: OkHttpClient = brokerOkHttpClientProvider()
    private val mortgageOkHttpClient: OkHttpClient = mortgageOkHttpClientProvider()
    private val ntbOkHttpClient: OkHttpClient = ntbOkHttpClientProvider()
    private val ntbDpmOkHttpClient: OkHttpClient = ntbDpmOkHttpClientProvider()
    private val ssoHttpClient: OkHttpClient = ssoHttpClientProvider()
    // Only createMockApi reads this value, where it serves as the base URL for the mocked
    // Retrofit.
    private val baseUrl: String = baseUrlProvider()

    override fun autoTestMocker(): AutoTestMocker = autoTestMocker

    // Drops cached responses whose URL contains any of the given fragments
    override fun removeCachedUrls(urls: List<String>) {
        // Matching is by substring, so a fragment such as "/profile" evicts every cached URL that
        // contains it. An empty list evicts nothing. The cache is requested from the provider on
        // every call, and entries are dropped through the iterator's own remove.
        val iterator = encryptedCacheProvider().urls()
        while (iterator.hasNext()) {
            val url = iterator.next()
            if (urls.any { url.contains(it) }) {
                iterator.remove()
            }
        }
    }

    // Returns Any, so callers must cast the result to OApi. Each call creates a new proxy over the
    // single shared oApiRetrofit.
    override fun oApi(): Any = oApiRetrofit.create(OApi::class.java)

    override fun gson(): Gson = gson

    override fun networkStatusNotification(): TopNotification = networkStatusNotificationSender.createNotification()

    // newBuilder copies the settings of trustAllSslRetrofit and leaves the shared instance
    // unchanged. The kotlinx converters are added after any converters that were copied, and
    // Retrofit asks converter factories in the order they were added.
    override fun appUpdateRestApi(): Any {
        val builder = trustAllSslRetrofit.newBuilder()
        addConverterFactory(builder, JsonLibrary.KOTLINX_SERIALIZATION)
        return builder.build().create(RestApi::class.java)
    }

    // Uses the same host as restRetrofit, but with the ntbDpm client and the caller's adapter and
    // converter choices. A new Retrofit is built on every call.
    override fun dpmApi(callAdapterType: NetworkAsyncMode, converterType: JsonLibrary): Any {
        val restBaseUrl = restRetrofit.baseUrl().toString()
        return buildRetrofit(
            if (!"".isBlank()) restBaseUrl + "" else restBaseUrl,
            callAdapterType,
            converterType,
            ntbDpmOkHttpClient
        ).create(DpmApi::class.java)
    }

    // A new BaseUrls is made on each call and returns the gateway host, with the authenticated
    // client and the caller-chosen modes.
    override fun <T> createGatewayApi(
        interfaceClass: Class<T>,
        callAdapterType: NetworkAsyncMode,
        converterType: JsonLibrary
    ): T = buildRetrofit(BaseUrls(this).gatewayUrl(), callAdapterType, converterType, authOkHttpClient)
        .create(interfaceClass)

    // The adapter and converter are fixed to coroutines and kotlinx serialization. Returns Any, so
    // the caller must cast the result to the lanroria RestApi.
    override fun lanroRiaRestApi(): Any =
        buildRetrofit(
            BaseUrls(this).lanroRiaUrl(),
            NetworkAsyncMode.COROUTINES,
            JsonLibrary.KOTLINX_SERIALIZATION,
            authOkHttpClient
        ).create(ru.telvoro.lanroria.data.network.api.RestApi::class.java)

    // Derives a client from ssoHttpClient, passing a new AnalyticsInterceptor to the builder.
    // newBuilder works on a copy, so ssoHttpClient itself stays unchanged. The derived client is
    // swapped into a copy of featureToggleRetrofit through withClient. Both the client and the
    // Retrofit are rebuilt on every call.
    override fun featureToggleRestApi(): Any {
        val clientBuilder = ssoHttpClient.newBuilder()
        clientBuilder.a(AnalyticsInterceptor(amplitudeActions, performanceTracker))
        val client = clientBuilder.build()
        val builder = featureToggleRetrofit.newBuilder()
        builder.withClient(client)
        return builder.build().create(ru.telvoro.featuretoggle.data.network.api.RestApi::class.java)
    }

    // Example: a DR URL of "A/" with a mTLS path of "m/" gives the base URL "A/m/" when
    // withMtlsPath is true, and "A/" when it is false. callFactory takes the caller's tlsFactory
    // in place of an OkHttpClient, so any TLS setup must come with that factory. The error-mapping
    // adapter is added first, so Retrofit offers it each call before the coroutine adapter.
    override fun <T> createDrApi(interfaceClass: Class<T>, tlsFactory: Call.Factory, withMtlsPath: Boolean): T {
        val drUrl = drUrlProvider()
        val url = if (withMtlsPath) drUrl + mTlsAdditionalPathProvider() else drUrl
        val builder = Retrofit.Builder()
        builder.addCallAdapterFactory(ErrorMappingCallAdapterFactory(coreExceptionMapper))
        builder.addCallAdapterFactory(networkDependencies.coroutineCallAdapterFactory(kotlinXSerialization))
        addConverterFactory(builder, JsonLibrary.KOTLINX_SERIALIZATION)
        builder.baseUrl(url)
        builder.callFactory(tlsFactory)
        return builder.build().create(interfaceClass)
    }

    // Same host as restRetrofit but with noAuthOkHttpClient. The modes are fixed to coroutines and
    // kotlinx serialization.
    override fun <T> createNoAuthApi(interfaceClass: Class<T>): T =
        buildRetrofit(
            restRetrofit.baseUrl().toString(),
            NetworkAsyncMode.COROUTINES,
            JsonLibrary.KOTLINX_SERIALIZATION,
            noAuthOkHttpClient
        ).create(interfaceClass)

    @Composable
    override fun Content() {
        NetworkStatusContent()
    }

    override fun headerInterceptor(): HeaderInterceptor = headerInterceptor

    override fun sessionInterceptor(): Interceptor = sessionInterceptor

    override fun baseUrls(): BaseUrls = BaseUrls(this)

    override fun valnoViaRestApi(): Any =
        valnoViaRetrofit.create(ru.telvoro.valnovia.data.network.api.RestApi::class.java)

    // Scalars goes first in both branches, so bodies of String and primitive types are read as
    // plain text before a JSON converter can claim them. In the Gson branch the converter is
    // wrapped in DelegatingConverterFactory. In the kotlinx branch the factory is built from the
    // shared Json and a media type made from "application/json". Calling this twice on one builder
    // registers the factories twice.
    fun addConverterFactory(builder: Retrofit.Builder, converterType: JsonLibrary) {
        when (converterType) {
            JsonLibrary.GSON -> {
                builder.addConverterFactory(ScalarsConverterFactory.create())
                val factory = GsonConverterFactory.create(gson)
                builder.addConverterFactory(DelegatingConverterFactory(factory))
            }
            JsonLibrary.KOTLINX_SERIALIZATION -> {
                builder.addConverterFactory(ScalarsConverterFactory.create())
                val mediaType = vq.c0_2.a("application/json")
                builder.addConverterFactory(jm.b.a(kotlinXSerialization, mediaType))
            }
        }
    }

    // Shared by most accessors. Example: RX adds only the rx adapter, built with
    // networkDependencies' scheduler, while COROUTINES or any other mode adds the error-mapping
    // adapter followed by the coroutine adapter. Retrofit's baseUrl throws
    // IllegalArgumentException if the URL's last path segment is not empty, so any path a caller
    // appends must end with "/".
    fun buildRetrofit(
        baseUrl: String,
        callAdapterType: NetworkAsyncMode,
        converterType: JsonLibrary,
        client: OkHttpClient
    ): Retrofit {
        val builder = Retrofit.Builder()
        if (callAdapterType == NetworkAsyncMode.RX) {
            builder.addCallAdapterFactory(
                networkDependencies.rxCallAdapterFactory(kotlinXSerialization, networkDependencies.rxScheduler())
            )
        } else {
            builder.addCallAdapterFactory(ErrorMappingCallAdapterFactory(coreExceptionMapper))
            builder.addCallAdapterFactory(networkDependencies.coroutineCallAdapterFactory(kotlinXSerialization))
        }
        addConverterFactory(builder, converterType)
        builder.baseUrl(baseUrl)
        builder.withClient(client)
        return builder.build()
    }

    // Does nothing in demo mode, so no observer, lifecycle callback or network request is set up.
    override fun registerNetworkStatusReceiver(app: App) {
        if (demoMode.isEnabled()) {
            return
        }
        val scope = (app.appComponent() as AppComponent).applicationScope()
        // The new SupervisorJob in the context becomes the parent of this coroutine in place of
        // the scope's job. Cancelling applicationScope therefore does not cancel this observe
        // call.
        scope.launch(SupervisorJob() + Dispatchers.Main) {
            networkStatusHolder.observe()
        }
        val receiver = networkStatusChangeReceiver
        // The same callback object also receives activity lifecycle events. The cast requires
        // statusChangeCallback to be a NetworkStatusChangeCallback at runtime, or a
        // ClassCastException is thrown here.
        app.registerActivityLifecycleCallbacks(receiver.statusChangeCallback as NetworkStatusChangeCallback)
        // Several transport types on one request mean any of them may match, so a network with
        // internet over either Wi-Fi or cellular qualifies.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        // runCatching swallows any exception from getSystemService or requestNetwork, for example
        // a SecurityException when the permission is missing. In that case registration fails with
        // no signal to the caller.
        runCatching {
            (app.getSystemService(ConnectivityManager::class.java) as ConnectivityManager)
                .requestNetwork(request, receiver)
        }
    }

    // Appends with no duplicate check, so adding the same jar twice leaves two entries in
    // compositeCookieJar.
    override fun addCookieJar(cookieJar: CookieJar) {
        compositeCookieJar.cookieJars.add(cookieJar)
    }

    override fun telemetryInterceptor(): Interceptor = telemetryInterceptor

    override fun requestTime(id: String): ZonedDateTime? = performanceTracker.requestTime(id)

    // The host comes from BaseUrls.coreApiUrl, with the authenticated client and fixed coroutine
    // and kotlinx modes.
    override fun <T> createCoreApi(interfaceClass: Class<T>): T =
        buildRetrofit(
            BaseUrls(this).coreApiUrl(),
            NetworkAsyncMode.COROUTINES,
            JsonLibrary.KOTLINX_SERIALIZATION,
            authOkHttpClient
        ).create(interfaceClass)

    // Calls never fail and wait 1000 ms, give or take 60%, so each delay falls roughly between 400
    // and 1600 ms. The Retrofit is still built from baseUrl and the auth client, but calls made
    // through the returned BehaviorDelegate return responses supplied by the caller.
    override fun <T> createMockApi(
        interfaceClass: Class<T>,
        callAdapterType: NetworkAsyncMode,
        converterType: JsonLibrary
    ): BehaviorDelegate<T> {
        val behavior = NetworkBehavior.create()
        behavior.setFailurePercent(0)
        behavior.setDelay(1000L, TimeUnit.MILLISECONDS)
        behavior.setVariancePercent(60)
        val retrofit = buildRetrofit(baseUrl, callAdapterType, converterType, authOkHttpClient)
        return MockRetrofit.Builder(retrofit).networkBehavior(behavior).build().create(interfaceClass)
    }

    // Same host as createMortgageClientApi but uses authOkHttpClient, and the caller picks the
    // modes.
    override fun <T> createMortgageApi(
        interfaceClass: Class<T>,
        callAdapterType: NetworkAsyncMode,
        converterType: JsonLibrary
    ): T = buildRetrofit(BaseUrls(this).mortgageUrl(), callAdapterType, converterType, authOkHttpClient)
        .create(interfaceClass)

    override fun sessionRestApi(): Any =
        sessionRetrofit.create(ru.telvoro.session.data.network.api.RestApi::class.java)

    // Returns Any, so the caller must cast the result to the selfemployed RestApi. A new Retrofit
    // is built for each call.
    override fun selfEmployedRestApi(): Any =
        buildRetrofit(
            BaseUrls(this).selfEmployedUrl(),
            NetworkAsyncMode.COROUTINES,
            JsonLibrary.KOTLINX_SERIALIZATION,
            authOkHttpClient
        ).create(ru.telvoro.selfemployed.data.network.api.RestApi::class.java)

    override fun ssoOAuthRestApi(): Any =
        ssoRetrofit.create(ru.telvoro.sso.data.network.api.oauth.RestApi::class.java)

    // Same host as restRetrofit, but requests go through ntbOkHttpClient.
    override fun <T> createNtbApi(
        interfaceClass: Class<T>,
        callAdapterType: NetworkAsyncMode,
        converterType: JsonLibrary
    ): T {
        val restBaseUrl = restRetrofit.baseUrl().toString()
        return buildRetrofit(
            if (!"".isBlank()) restBaseUrl + "" else restBaseUrl,
            callAdapterType,
            converterType,
            ntbOkHttpClient
        ).create(interfaceClass)
    }

    // Same mortgage host as createMortgageApi, but with mortgageOkHttpClient and fixed coroutine
    // and kotlinx modes.
    override fun <T> createMortgageClientApi(interfaceClass: Class<T>): T =
        buildRetrofit(
            BaseUrls(this).mortgageUrl(),
            NetworkAsyncMode.COROUTINES,
            JsonLibrary.KOTLINX_SERIALIZATION,
            mortgageOkHttpClient
        ).create(interfaceClass)

    override fun <T> createApi(
        interfaceClass: Class<T>,
        additionalPath: String,
        callAdapterType: NetworkAsyncMode,
        converterType: JsonLibrary,
        withAnalytics: Boolean
    ): T {
        // Example: a base of "X/" with additionalPath "v2/" gives "X/v2/". A blank path such as "
        // " is ignored, so the base is used unchanged.
        var url = restRetrofit.baseUrl().toString()
        if (!additionalPath.isBlank()) {
            url += additionalPath
        }
        // A new client is derived from authOkHttpClient on every call. The AnalyticsInterceptor
        // goes only on this copy, so authOkHttpClient itself never carries it.
        val clientBuilder = authOkHttpClient.newBuilder()
        if (withAnalytics) {
            clientBuilder.a(AnalyticsInterceptor(amplitudeActions, performanceTracker))
        }
        return buildRetrofit(url, callAdapterType, converterType, clientBuilder.build()).create(interfaceClass)
    }

    override fun brokerOkHttpClient(): OkHttpClient = brokerOkHttpClient

    override fun authenticationRestApi(): Any =
        authenticationRetrofit.create(ru.telvoro.authentication.data.network.api.RestApi::class.java)

    // Same host as restRetrofit, but requests go through brokerOkHttpClient with the caller-chosen
    // modes.
    override fun <T> createVelteVik(
        interfaceClass: Class<T>,
        callAdapterType: NetworkAsyncMode,
        converterType: JsonLibrary
    ): T {
        val restBaseUrl = restRetrofit.baseUrl().toString()
        return buildRetrofit(
            if (!"".isBlank()) restBaseUrl + "" else restBaseUrl,
            callAdapterType,
            converterType,
            brokerOkHttpClient
        ).create(interfaceClass)
    }

    override fun connectionPool(): NetworkConnectionPool = connectionPool

    // Uses the base URL of ecomRestRetrofit but builds a new Retrofit with authOkHttpClient. Any
    // client or adapters set on ecomRestRetrofit itself are not used.
    override fun <T> createEcomApi(interfaceClass: Class<T>): T {
        val ecomBaseUrl = ecomRestRetrofit.baseUrl().toString()
        return buildRetrofit(
            if (!"".isBlank()) ecomBaseUrl + "" else ecomBaseUrl,
            NetworkAsyncMode.COROUTINES,
            JsonLibrary.KOTLINX_SERIALIZATION,
            authOkHttpClient
        ).create(interfaceClass)
    }

    override val json: kotlinx.serialization.json.Json get() = kotlinXSerialization

    // Unlike the connectivity receiver, this starts no observer and attaches no lifecycle
    // callbacks. It only listens, through registerNetworkCallback, and does not ask the system to
    // bring a network up.
    override fun registerVpnStatusReceiver(app: App) {
        if (demoMode.isEnabled()) {
            return
        }
        val receiver = vpnStatusChangeReceiver
        // A default NetworkRequest carries NET_CAPABILITY_NOT_VPN. Without removing it, a request
        // for VPN transport could never match a VPN network.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .build()
        // Any exception from the system service is swallowed here too, so a failed VPN
        // registration leaves no trace.
        runCatching {
            (app.getSystemService(ConnectivityManager::class.java) as ConnectivityManager)
                .registerNetworkCallback(request, receiver)
        }
    }
}
