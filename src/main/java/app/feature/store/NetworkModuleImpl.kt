/*
 * Builds the OkHttp clients, token authenticator, Gson instance and encrypted HTTP cache from the
 * core component and network dependencies. The logging interceptor, cookie jar, connection pool,
 * event listener and session-id repository are single instances per module that every client built
 * here shares; lazy ones are created on first use. createApiClient layers header, session and
 * dependency-supplied interceptors plus an authenticator on a common base builder.
 * createTimeoutClient copies that client with shorter timeouts. createPlainClient is configured on
 * its own.
 */
package app.feature.store

import app.auth2.TokenAuthenticator
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import crypto2.CryptoMediator
import crypto2.MutexHolder
import documents.getCacheDocumentsDir
import files.DiskFileSystem
import app.filesystem.CryptoFileSystem
import headers.ChatComponents
import http.HttpCache
import interceptors2.AuthorizationInterceptor
import interceptors2.HeadersInterceptor
import interceptors2.InMemoryCookieJar
import interceptors2.SessionInterceptor
import interceptors2.TelemetryInterceptor
import java.util.concurrent.TimeUnit
import netstatus.NetworkStatusModule
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import pathutils.toDiskPath
import app.bridge4.TaggedWrapper
import providers.InterceptorProvider
import providers.ProxyProvider
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.network.NetworkDependencies
import ru.telvoro.network.di.NetworkModule
import ru.telvoro.network.repository.XSessionIdRepo
import tasks.TaskScheduler
import app.telemetry.TelemetryEventListener

internal class NetworkModuleImpl(
    private val coreComponent: CoreComponent,
    private val deps: NetworkDependencies,
    private val networkStatusModule: NetworkStatusModule
) : NetworkModule {

    /**
     * The same interceptor instance is added to the API, timeout and plain clients.
     */
    private val loggingInterceptor: TelemetryInterceptor by lazy {
        TelemetryInterceptor(deps)
    }

    private val retryInterceptor: HttpRetryInterceptor
            by lazy { HttpRetryInterceptor() }

    private val requestMetadata: MutexHolder
            by lazy { MutexHolder() }

    /**
     * One jar instance is handed to every client this module builds.
     */
    private val cookieJar: InMemoryCookieJar by lazy {
        InMemoryCookieJar()
    }

    /**
     * A single repository is shared by every HeadersInterceptor created by
     * createHeaderInterceptor.
     */
    private val sessionIdRepo: XSessionIdRepo by lazy {
        XSessionIdRepoImpl()
    }

    private val networkErrorHandler: NetworkErrorHandler
            by lazy { NetworkErrorHandlerImpl() }

    private val interceptorProvider: InterceptorProvider
            by lazy { InterceptorProvider() }

    private val proxyProvider: ProxyProvider
            by lazy { ProxyProvider() }

    /**
     * Built eagerly and passed to connectionPool in both builders, so all clients from this module
     * share it.
     */
    private val connectionPool = TaggedWrapper(TaskScheduler.DEFAULT)

    private val eventListenerFactory: TelemetryEventListener
            by lazy { TelemetryEventListener(coreComponent.getCrashlytics()) }

    private val gson: Gson by lazy {
        Gson()
    }

    private val gsonBuilder by lazy {
        GsonBuilder()
    }

    /**
     * Returns the same lazily created Gson on every call.
     */
    override fun getGson(): Gson = gson

    /**
     * OkHttp runs application interceptors in the order they were added: logging and
     * network-status from the base builder come first, then headers, session, and last any
     * interceptors from deps. Each call builds new interceptors and a new authenticator.
     */
    override fun createApiClient(): OkHttpClient {
        val baseBuilder = createBaseClientBuilder()
        val sessionInterceptor = SessionInterceptor(coreComponent.getUrlBuilder())
        val headersInterceptor = createHeaderInterceptor()
        val interceptors = listOf(headersInterceptor, sessionInterceptor)

        interceptors.forEach {
            baseBuilder.addInterceptor(it)
        }

        // OkHttp consults the authenticator when a response carries a 401 challenge.
        val authenticator = createAuthenticator()
        baseBuilder.authenticator(authenticator)

        deps.getInterceptors(getInterceptorProvider()).forEach {
            baseBuilder.addInterceptor(it)
        }

        return baseBuilder.build()
    }

    private fun createBaseClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder().apply {
            // Connect and read wait up to 180 seconds. The write timeout is not set here, so
            // OkHttp's default applies.
            connectTimeout(180, TimeUnit.SECONDS)
            readTimeout(180, TimeUnit.SECONDS)
            cookieJar(getCookieJar())
            connectionPool(connectionPool)
            addInterceptor(loggingInterceptor)
            eventListener(eventListenerFactory)

            // No extra context interceptors are configured.
            coreComponent.getContext()
            emptyList<Interceptor>().forEach {
                addInterceptor(it)
            }

            addInterceptor(networkStatusModule.getNetworkStatusInterceptor())
        }
    }

    private fun getCookieJar(): InMemoryCookieJar = cookieJar

    /**
     * Every call creates a new CryptoFileSystem and HttpCache rooted at the cache documents
     * directory. The L suffix keeps the size in Long arithmetic: 80 * 1024 * 1024 = 83,886,080
     * bytes.
     */
    override fun createHttpCache(): HttpCache {
        val fileSystem = CryptoFileSystem(
            delegate = DiskFileSystem.SYSTEM,
            crypto = CryptoMediator(0),
            crashHandler = coreComponent.getCrashlytics()
        )
        val information = coreComponent.getContext().getCacheDocumentsDir().toDiskPath()

        // 80 MiB
        return HttpCache(
            fileSystem,
            information,
            80L * 1024 * 1024
        )
    }

    private fun createHeaderInterceptor(): HeadersInterceptor {
        return HeadersInterceptor(
            ChatComponents(
                deps.getLogLevel(),
                deps,
                coreComponent.getCorePreferences(),
                sessionIdRepo
            )
        )
    }

    private fun getInterceptorProvider(): InterceptorProvider = interceptorProvider

    /**
     * Builds a full API client and copies it with newBuilder, so interceptors, authenticator,
     * cookie jar and pool carry over. Only the timeouts change: 20 s connect, 30 s read and write.
     */
    override fun createTimeoutClient(): OkHttpClient {
        return createApiClient().newBuilder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * The environment index from preferences selects one entry of env_server. An index outside the
     * array throws ArrayIndexOutOfBoundsException.
     */
    override fun getServerUrl(): String = coreComponent
        .getResources()
        .getStringArray(R.array.env_server)[coreComponent.getCorePreferences().getEnvironmentIndex()]

    override fun createAuthenticator(): TokenAuthenticator {
        // Five path strings are passed as TokenAuthenticator's first argument. Each call makes a
        // new authenticator, but all of them share requestMetadata, so any state held there spans
        // every client.
        val headVersionRegex = listOf(
            "/cvm/amplitude",
            "/api/subscription-aggregator/v2/counter",
            "/email-for-sign/v1/messages/count",
            "/discount/count",
            "/id/token/status"
        )

        return TokenAuthenticator(
            headVersionRegex,
            coreComponent.getUrlBuilder(),
            deps.getSslConfig(),
            deps.getAppConfig(),
            requestMetadata
        )
    }

    /**
     * Uses 60-second timeouts and adds AuthorizationInterceptor ahead of the header interceptor.
     * It has no session interceptor, no network-status interceptor and none of the interceptors
     * from deps, yet it shares the logging interceptor, cookie jar, pool and event listener.
     */
    override fun createPlainClient(): OkHttpClient {
        val baseBuilder = OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)

            addInterceptor(loggingInterceptor)
            addInterceptor(AuthorizationInterceptor(deps))
            addInterceptor(createHeaderInterceptor())
            cookieJar(getCookieJar())
            connectionPool(connectionPool)

            eventListener(eventListenerFactory)

            val authenticator = createAuthenticator()
            authenticator(authenticator)

            // No extra context interceptors are configured.
            coreComponent.getContext()
            emptyList<Interceptor>().forEach {
                addInterceptor(it)
            }
        }
        return baseBuilder.build()
    }
}
