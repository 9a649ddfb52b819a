/*
 * Builds one networking object per call, chosen by an integer code: OkHttp clients, Retrofit
 * instances, base URL and path strings, an HTTP cache, telemetry objects, or the assembled
 * NetworkApiImpl. Every product is made from NetworkModuleImpl, which supplies the shared pieces
 * such as the cookie jar, connection pool, Gson instance, header interceptor and base client
 * builders. Code 20 wires the whole API by handing NetworkApiImpl more instances of this class for
 * the other codes, so those products are built only when the receiver invokes them. The result is
 * cast to the caller's T without a runtime check, so each code and its T must be kept in step.
 */
package app.feature.store

import app.calladapter.ErrorMappingCallAdapter
import app.capture.getCacheDocumentsDir
import app.chat.ChatComponents
import app.connection.ConnectivityMonitor
import app.connection.NetworkStatusCallbackWrapper
import app.connection.ResourceStatusTracker
import app.network6.CustomGsonConverter
import app.network6.NetworkApiImpl
import app.network.R
import app.networkerror.EcomErrorMessageMapper
import app.resolver.ApiPathResolver
import app.serialization4.ContentConverters
import app.telemetry.TelemetryEventListener
import http.HttpCache
import interceptors2.AnalyticIdInterceptor
import interceptors2.AuthorizationInterceptor
import interceptors2.CacheFallbackInterceptor
import interceptors2.SessionInterceptor
import interceptors2.TelemetryInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.network.NetworkDependencies
import java.util.concurrent.TimeUnit

/**
 * Holding an instance builds nothing; invoke does the work and keeps no cache, so every invoke
 * constructs new objects apart from whatever component itself returns.
 */
class RetrofitDependencyFactory <T>(
    private val component: NetworkModuleImpl,
    private val endpointType: Int
) : () -> T {

    /**
     * Codes 0 to 22 have their own branches; any other value, including a negative one, falls
     * through to the TelemetryEventListener branch at the end.
     */
    override fun invoke(): T {
        // T is erased at runtime, so the closing cast cannot fail here; a mismatch between code
        // and T shows up as a ClassCastException where the caller first uses the value as T.
        @Suppress("UNCHECKED_CAST")
        return when (endpointType) {
            // Code 0 yields an interceptor rather than a client, fed from networkDependencies'
            // telemetry settings and user agent plus the module's networkErrorHandler.
            0 -> TelemetryInterceptor(
                component.networkDependencies.getTelemetrySettings(),
                component.networkDependencies.getUserAgent(),
                component.networkErrorHandler.value,
                ApiPathResolver(21)
            )

            // Code 1 is a Retrofit instance whose base URL is an entry of the ecommerce_server
            // array, selected by a stored preference value.
            1 -> Retrofit.Builder()
                .apply {
                    addCallAdapterFactory(component.networkDependencies.getSecureStorage())
                    // Retrofit asks converter factories in the order they were added, so the
                    // scalars factory takes String and primitive bodies before the Gson-backed
                    // converter sees them.
                    addConverterFactory(ScalarsConverterFactory.create())
                    addConverterFactory(CustomGsonConverter(GsonConverterFactory.create(component.applicationLevelGson)))
                    // The getRefreshInterval value is used directly as the index, so it must lie
                    // between zero and the array size minus one, or the lookup throws
                    // ArrayIndexOutOfBoundsException before build is reached.
                    baseUrl(
                        component.coreComponent.getResources().getStringArray(R.array.ecommerce_server)[
                            component.coreComponent.getCorePreferences().getRefreshInterval()
                        ]
                    )
                    RetrofitClients.applyClient(this, component.createApiClient())
                }
                .build()

            // Code 2 extends the base builder with the interceptors that networkDependencies
            // returns for the interceptor provider, added in list order, which is also the order
            // OkHttp runs them.
            2 -> component.createBaseClientBuilder().apply {
                component.networkDependencies.getInterceptors(component.getInterceptorProvider()).forEach { interceptor ->
                    addInterceptor(interceptor)
                }
            }.build()

            // newBuilder copies the API client's configuration, so these additions layer on top of
            // it and leave the client returned by createApiClient unchanged.
            3 -> component.createApiClient().newBuilder().apply {
                addInterceptor(AnalyticIdInterceptor(component.coreComponent.getCorePreferences()))
                // As a network interceptor this runs only for requests that actually go out, after
                // the client cache set below has been consulted.
                networkInterceptors().add(
                    CacheFallbackInterceptor(
                        HttpCache(
                            component.coreComponent.getContext().getCacheDocumentsDir(),
                            83_886_080
                        )
                    )
                )
                cookieJar(component.getCookieJar())
                // The client cache and the interceptor's cache both point at the cache documents
                // directory with the same size argument.
                cache(HttpCache(component.coreComponent.getContext().getCacheDocumentsDir(), 83_886_080))
            }.build()

            // Code 4 is the API client plus the module's header interceptor and cookie jar.
            4 -> component.createApiClient().newBuilder().apply {
                addInterceptor(component.createHeaderInterceptor())
                cookieJar(component.getCookieJar())
                emptyList<Interceptor>().forEach { addInterceptor(it) }
            }.build()

            // Code 5 returns the timeout client as is; code 6 copies it with redirects switched
            // off, so 3xx responses, including HTTP to HTTPS ones, reach the caller instead of
            // being followed.
            5 -> component.createTimeoutClient()

            6 -> component.createTimeoutClient().newBuilder().apply {
                followRedirects(false)
                followSslRedirects(false)
            }.build()

            // Codes 7 to 10 return strings rather than clients: the server URL, two entries picked
            // from resource arrays, and a path string resource.
            7 -> component.getServerUrl()

            // The getLoginAttempts value is the index into this array, under the same bound rule
            // as code 1; codes 9 and 16 index their arrays the same way with their own preference
            // values.
            8 -> component.coreComponent
                .getResources()
                .getStringArray(R.array.network_direct_dr_server)[
                    component.coreComponent.getCorePreferences().getLoginAttempts()
                ]

            9 -> component.coreComponent
                .getResources()
                .getStringArray(R.array.network_dr_server)[
                    component.coreComponent.getCorePreferences().getSessionTimeout()
                ]

            10 -> component.coreComponent.getContext().getString(R.string.network_mtls_additional_path)

            // Code 11 returns the module's cache, which code 15 also attaches to its client.
            11 -> component.createHttpCache()

            // Code 12 matches code 1 except that its base URL is the module's server URL instead
            // of an array entry.
            12 -> Retrofit.Builder()
                .apply {
                    addCallAdapterFactory(component.networkDependencies.getSecureStorage())
                    addConverterFactory(ScalarsConverterFactory.create())
                    addConverterFactory(CustomGsonConverter(GsonConverterFactory.create(component.applicationLevelGson)))
                    baseUrl(component.getServerUrl())
                    RetrofitClients.applyClient(this, component.createApiClient())
                }
                .build()

            // Code 13 is the plain client, also the transport of codes 16 and 18.
            13 -> component.createPlainClient()

            14 -> Retrofit.Builder()
                .apply {
                    val coreComponent = component.coreComponent
                    // A brand-new client rather than one from the module's builders, so apart from
                    // the cookie jar it runs with OkHttp defaults and its own connection pool.
                    val okHttpClient = OkHttpClient.Builder().apply {
                        emptyList<Interceptor>().forEach { interceptor ->
                            addInterceptor(interceptor)
                        }
                        cookieJar(component.getCookieJar())
                    }.build()
                    // Codes 14 to 19 and 21 map call failures through the core exception mapper,
                    // unlike codes 1 and 12, which register the object from getSecureStorage.
                    addCallAdapterFactory(
                        ErrorMappingCallAdapter(coreComponent.getExceptionMapper())
                    )
                    addConverterFactory(ScalarsConverterFactory.create())
                    addConverterFactory(
                        CustomGsonConverter(GsonConverterFactory.create(component.applicationLevelGson))
                    )
                    // Retrofit requires every base URL to end with a slash, otherwise build throws
                    // IllegalArgumentException; this string resource and the array entries above
                    // are all held to that rule.
                    baseUrl(coreComponent.getResources().getString(R.string.network_oapi_endpoint))
                    RetrofitClients.applyClient(this, okHttpClient)
                }
                .build()

            // Code 15 swaps Gson for the content converter and runs over a base-builder client
            // with 60-second connect and read timeouts, the module's cache and the header
            // interceptor.
            15 -> Retrofit.Builder()
                .apply {
                    addCallAdapterFactory(ErrorMappingCallAdapter(component.coreComponent.getExceptionMapper()))
                    addConverterFactory(ScalarsConverterFactory.create())
                    // proxyProvider.value is read each time this branch runs, together with the
                    // interceptor provider.
                    addConverterFactory(
                        ContentConverters.createContentConverter(
                            component.getInterceptorProvider(),
                            component.proxyProvider.value
                        )
                    )
                    baseUrl(component.getServerUrl())
                    RetrofitClients.applyClient(
                        this,
                        component.createBaseClientBuilder().apply {
                            connectTimeout(60L, TimeUnit.SECONDS)
                            readTimeout(60L, TimeUnit.SECONDS)
                            cache(component.createHttpCache())
                            addInterceptor(component.createHeaderInterceptor())
                        }.build()
                    )
                }
                .build()

            // Code 16 picks its base URL from the sso_server array and sends requests over the
            // plain client.
            16 -> Retrofit.Builder()
                .apply {
                    // Converters and call adapters live in separate lists, so registering
                    // converters before the adapter here behaves the same as the reverse order
                    // used elsewhere.
                    addConverterFactory(ScalarsConverterFactory.create())
                    addConverterFactory(
                        CustomGsonConverter(GsonConverterFactory.create(component.applicationLevelGson))
                    )
                    addCallAdapterFactory(
                        ErrorMappingCallAdapter(component.coreComponent.getExceptionMapper())
                    )
                    val selectedUrl = component.coreComponent
                        .getResources()
                        .getStringArray(R.array.sso_server)[
                            component.coreComponent.getCorePreferences().getFingerprintAttempts()
                        ]
                    baseUrl(selectedUrl)
                    RetrofitClients.applyClient(this, component.createPlainClient())
                }
                .build()

            // Code 17 has no scalars converter, so every body goes through the content converter;
            // its transport copies the timeout client and replaces its timeouts.
            17 -> Retrofit.Builder()
                .apply {
                    addCallAdapterFactory(ErrorMappingCallAdapter(component.coreComponent.getExceptionMapper()))
                    addConverterFactory(
                        ContentConverters.createContentConverter(
                            component.getInterceptorProvider(),
                            component.proxyProvider.value
                        )
                    )
                    baseUrl(component.getServerUrl())
                    RetrofitClients.applyClient(
                        this,
                        component.createTimeoutClient().newBuilder().apply {
                            // Connect 20 s, read and write 120 s each, overriding whatever the
                            // timeout client had set.
                            connectTimeout(20L, TimeUnit.SECONDS)
                            readTimeout(120L, TimeUnit.SECONDS)
                            writeTimeout(120L, TimeUnit.SECONDS)
                        }.build()
                    )
                }
                .build()

            // Code 18 uses the same converter and adapter as 17, but over the plain client with
            // that client's own timeouts.
            18 -> Retrofit.Builder()
                .apply {
                    addCallAdapterFactory(ErrorMappingCallAdapter(component.coreComponent.getExceptionMapper()))
                    addConverterFactory(
                        ContentConverters.createContentConverter(
                            component.getInterceptorProvider(),
                            component.proxyProvider.value
                        )
                    )
                    baseUrl(component.getServerUrl())
                    RetrofitClients.applyClient(this, component.createPlainClient())
                }
                .build()

            // Code 19 builds its client from scratch rather than from a module builder, with
            // 60-second connect and read timeouts.
            19 -> Retrofit.Builder()
                .apply {
                    addConverterFactory(ScalarsConverterFactory.create())
                    addConverterFactory(
                        CustomGsonConverter(GsonConverterFactory.create(component.applicationLevelGson))
                    )
                    addCallAdapterFactory(ErrorMappingCallAdapter(component.coreComponent.getExceptionMapper()))
                    baseUrl(component.getServerUrl())
                    RetrofitClients.applyClient(
                        this,
                        OkHttpClient.Builder().apply {
                            connectTimeout(60L, TimeUnit.SECONDS)
                            readTimeout(60L, TimeUnit.SECONDS)
                            // Application interceptors run in the order added, so logging sees
                            // each request before AuthorizationInterceptor and the header
                            // interceptor change it, and sees the response after they return.
                            addInterceptor(component.loggingInterceptor.value)
                            addInterceptor(AuthorizationInterceptor(component.networkDependencies))
                            addInterceptor(component.createHeaderInterceptor())
                            // Giving this client the module's shared pool lets it reuse
                            // connections opened by other clients that use the same pool.
                            connectionPool(component.connectionPool)
                            eventListener(component.eventListenerFactory.value)
                            emptyList<Interceptor>().forEach { interceptor ->
                                addInterceptor(interceptor)
                            }
                        }.build()
                    )
                }
                .build()

            // Code 20 passes factories for codes 1 to 19, 21 and 22, with 13 near the end; none of
            // them is invoked here, and neither 0 nor 20 is among them, so this branch never
            // rebuilds itself.
            20 -> {
                val coreComponent = component.coreComponent
                val networkDependencies = component.networkDependencies
                // The ResourceStatusTracker argument casts this component's coreComponent and
                // networkDependencies, so either one not being of the cast type throws
                // ClassCastException while the API is being assembled.
                val networkStatusComponent = component.networkStatusComponent
                NetworkApiImpl(
                    RetrofitDependencyFactory(component, 1),
                    RetrofitDependencyFactory(component, 12),
                    RetrofitDependencyFactory(component, 14),
                    RetrofitDependencyFactory(component, 15),
                    RetrofitDependencyFactory(component, 16),
                    RetrofitDependencyFactory(component, 17),
                    RetrofitDependencyFactory(component, 18),
                    RetrofitDependencyFactory(component, 19),
                    RetrofitDependencyFactory(component, 21),
                    RetrofitDependencyFactory(component, 22),
                    RetrofitDependencyFactory(component, 2),
                    RetrofitDependencyFactory(component, 3),
                    RetrofitDependencyFactory(component, 4),
                    RetrofitDependencyFactory(component, 5),
                    RetrofitDependencyFactory(component, 6),
                    RetrofitDependencyFactory(component, 7),
                    RetrofitDependencyFactory(component, 8),
                    RetrofitDependencyFactory(component, 9),
                    RetrofitDependencyFactory(component, 10),
                    RetrofitDependencyFactory(component, 11),
                    EcomErrorMessageMapper(coreComponent.getResources()),
                    component.applicationLevelGson,
                    component.getInterceptorProvider(),
                    coreComponent.getAppSettings(),
                    coreComponent.getCorePreferences(),
                    coreComponent.getResourceManager(),
                    SessionInterceptor(coreComponent.getSessionManager()),
                    component.createHeaderInterceptor(),
                    networkStatusComponent.getNetworkStatusInterceptor(),
                    component.loggingInterceptor.value,
                    coreComponent.getExceptionMapper(),
                    networkDependencies,
                    component.getCookieJar(),
                    NetworkStatusCallbackWrapper(networkStatusComponent.getNetworkStatusChangeCallback()),
                    ResourceStatusTracker(
                        (networkStatusComponent.coreComponent as CoreComponent).getResourceManager(),
                        (networkStatusComponent.networkDependencies as NetworkDependencies).getUserAgent()
                    ),
                    networkStatusComponent.getNetworkStatusHolder(),
                    coreComponent.getDemoMode(),
                    networkDependencies.getSessionSettings(),
                    RetrofitDependencyFactory(component, 13),
                    ChatComponents(
                        networkDependencies.getChatSettings(),
                        networkDependencies,
                        coreComponent.getCorePreferences(),
                        component.xSessionIdRepo.value
                    ),
                    component.performanceTracker.value,
                    ConnectivityMonitor(coreComponent.getContext()),
                    component.connectionPool
                )
            }

            // Code 21 uses the content converter over a copy of the API client that gets its own
            // cache in the documents directory.
            21 -> Retrofit.Builder()
                .apply {
                    addConverterFactory(
                        ContentConverters.createContentConverter(
                            component.getInterceptorProvider(),
                            component.proxyProvider.value
                        )
                    )
                    addCallAdapterFactory(
                        ErrorMappingCallAdapter(component.coreComponent.getExceptionMapper())
                    )
                    baseUrl(component.getServerUrl())
                    // Unlike the other Retrofit branches, the client is set with client() directly
                    // rather than through RetrofitClients.applyClient.
                    client(
                        component.createApiClient().newBuilder().apply {
                            cache(HttpCache(component.coreComponent.getContext().getCacheDocumentsDir(), 83_886_080))
                        }.build()
                    )
                }
                .build()

            // Code 22 returns the API client unchanged, the base that codes 3, 4 and 21 copy.
            22 -> component.createApiClient()

            else -> TelemetryEventListener(
                component.networkDependencies.getUserAgent(),
                component.networkErrorHandler.value
            )
        } as T
    }
}
