/*
 * Builds the network layer for dependency injection: HTTP clients that differ in interceptors,
 * authenticator and timeouts; Retrofit interfaces on the configured base URL with a JSON
 * converter; WebSocket and SSE services; and an image loader. Each API and streaming service is
 * built in both a real and a mock form and passed to getApi. getApi returns the mock when the demo
 * flag in ChatInternal is set at the moment of provision. Session-scoped objects keep the choice
 * made when the session graph first creates them. Unscoped APIs read the flag again on each
 * injection.
 */
package ru.telvoro.brivilix3.di.module

import android.content.Context
import android.os.Handler
import android.os.HandlerThread

import androidx.appcompat.app.g_2

import com.bumptech.glide.load.resource.bitmap.o_2
import com.squareup.picasso.f_2
import com.squareup.picasso.j_2
import com.squareup.picasso.k_2
import com.squareup.picasso.m
import com.squareup.picasso.p_2

import dagger.Module
import dagger.Provides

import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Provider

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import kotlinx.serialization.json.Json

import retrofit2.Retrofit
import retrofit2.create

import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.data.network.AnalyticsApi
import ru.telvoro.brivilix3.data.network.ChatsApi
import ru.telvoro.brivilix3.data.network.EmergencyApi
import ru.telvoro.brivilix3.data.network.HistoryApi
import ru.telvoro.brivilix3.data.network.LoginApi
import ru.telvoro.brivilix3.data.network.NotificationsApi
import ru.telvoro.brivilix3.data.network.PredictiveButtonsApi
import ru.telvoro.brivilix3.data.network.PremiumApi
import ru.telvoro.brivilix3.data.network.SearchApi
import ru.telvoro.brivilix3.data.network.UploadsApi
import ru.telvoro.brivilix3.data.network.UserProfileApi
import ru.telvoro.brivilix3.data.network.mock.AnalyticsApiMock
import ru.telvoro.brivilix3.data.network.mock.ChatSseServiceMock
import ru.telvoro.brivilix3.data.network.mock.ChatsApiMock
import ru.telvoro.brivilix3.data.network.mock.EmergencyApiMock
import ru.telvoro.brivilix3.data.network.mock.HistoryApiMock
import ru.telvoro.brivilix3.data.network.mock.LoginApiMock
import ru.telvoro.brivilix3.data.network.mock.NotificationsApiMock
import ru.telvoro.brivilix3.data.network.mock.PredictiveButtonsApiMock
import ru.telvoro.brivilix3.data.network.mock.PremiumApiMock
import ru.telvoro.brivilix3.data.network.mock.SearchApiMock
import ru.telvoro.brivilix3.data.network.mock.UploadsApiMock
import ru.telvoro.brivilix3.data.network.mock.UserProfileApiMock
import ru.telvoro.brivilix3.data.network.mock.WebSocketSessionManagerMock
import ru.telvoro.brivilix3.data.network.sse.ChatSseService
import ru.telvoro.brivilix3.data.network.sse.ChatSseServiceImpl
import ru.telvoro.brivilix3.data.network.websocket.WebSocketSessionManager
import ru.telvoro.brivilix3.data.network.websocket.WebSocketSessionManagerImpl
import ru.telvoro.brivilix3.di.qualifier.AppContext
import ru.telvoro.brivilix3.di.qualifier.Authorized
import ru.telvoro.brivilix3.di.qualifier.FileDownloader
import ru.telvoro.brivilix3.di.qualifier.SseMessaging
import ru.telvoro.brivilix3.di.qualifier.Unauthorized
import ru.telvoro.brivilix3.di.qualifier.WebSockets
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.tools.InternalPreferences
import ru.telvoro.brivilix3.external.ChatApiMocker
import ru.telvoro.brivilix3.mock.ChatMessagingMocker

import app.logging5.LogInterceptor
import app.logging5.LogLevel
import app.logging2.LogBroadcaster
import app.logging2.LoggerHolder
import app.serialization4.ContentConverters

import http.HttpUrl
import http.HttpUrl.Companion.toHttpUrl
import http.MediaType.Companion.toMediaType

/**
 * Holds only provider functions and no mutable fields, so any reuse of clients or APIs comes from
 * scope annotations, not from this object.
 */
@Module
internal object NetworkModule {

    /**
     * Media type passed to every JSON converter built here, so Retrofit bodies are written and
     * read as application/json.
     */
    private const val CONTENT_TYPE = "application/json"

    /**
     * Session scoped, so one manager lives per session. The URL is passed as a Provider, and
     * provideHttpUrl is unscoped, so each get() on it rebuilds the URL with the access token
     * stored at that moment.
     */
    @SessionScope
    @Provides
    @Named("WebSocketSessionManager")
    fun provideSessionWrapper(
        @Named("HttpUrl") httpUrl: Provider<HttpUrl>,
        @WebSockets client: Provider<OkHttpClient>,
        chatMessagingMocker: ChatMessagingMocker,
        dispatchers: DispatchersProvider,
        json: Json,
    ): WebSocketSessionManager {
        // The real manager is built even in demo mode, because getApi picks only after both exist.
        // The client Provider defers creating the OkHttpClient until get() is called on it.
        val webSocketSessionManager = WebSocketSessionManagerImpl(httpUrl, client, dispatchers, json)
        // The mock gets the messaging mocker in place of a URL and client.
        val mock = WebSocketSessionManagerMock(chatMessagingMocker, json, dispatchers)

        // The demo flag read here fixes real or mock for the rest of the session.
        return getApi(webSocketSessionManager, mock)
    }

    /**
     * Same wiring as provideSessionWrapper, but it takes the PremiumHttpUrl binding and is bound
     * under its own name, so both managers can exist in one session.
     */
    @SessionScope
    @Provides
    @Named("PremiumWebSocketSessionManager")
    fun providePremiumSessionWrapper(
        @Named("PremiumHttpUrl") httpUrl: Provider<HttpUrl>,
        @WebSockets client: Provider<OkHttpClient>,
        chatMessagingMocker: ChatMessagingMocker,
        dispatchers: DispatchersProvider,
        json: Json,
    ): WebSocketSessionManager {
        val webSocketSessionManager = WebSocketSessionManagerImpl(httpUrl, client, dispatchers, json)
        val mock = WebSocketSessionManagerMock(chatMessagingMocker, json, dispatchers)

        return getApi(webSocketSessionManager, mock)
    }

    /**
     * The SSE client Provider carries the ten-minute timeouts from provideOkHttpClientSse. The
     * real service takes ChatConfig instead of a prebuilt URL.
     */
    @SessionScope
    @Provides
    fun provideChatSseService(
        @SseMessaging okHttpClient: Provider<OkHttpClient>,
        chatMessagingMocker: ChatMessagingMocker,
        config: ChatConfig,
        dispatchers: DispatchersProvider,
        json: Json,
    ): ChatSseService {
        val sse = ChatSseServiceImpl(okHttpClient, config, json)
        val mock = ChatSseServiceMock(chatMessagingMocker, json, dispatchers)

        // Same rule as for the socket managers: chosen once per session.
        return getApi(sse, mock)
    }

    @Provides
    fun provideAuthApi(
        @Unauthorized okHttpClient: OkHttpClient,
        chatApiMocker: ChatApiMocker,
        config: ChatConfig,
        jsonBuilder: Json,
    ): LoginApi {
        // Retrofit rejects a base URL whose path does not end in '/', so config.baseUrl must end
        // with one or this chain throws.
        val retrofit = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(
                ContentConverters.createContentConverter(
                    jsonBuilder,
                    CONTENT_TYPE.toMediaType()
                )
            )
            .client(okHttpClient)
            .build()
        // The declared type LoginApi is what the reified create() uses to pick the interface.
        val api: LoginApi = retrofit.create()

        // The mock is constructed around the real api, so both instances exist in either mode.
        return getApi(
            api,
            LoginApiMock(chatApiMocker, api)
        )
    }

    /**
     * Unscoped, so each request for this URL reads the current access token again.
     */
    @Named("PremiumHttpUrl")
    @Provides
    fun providePremiumHttpUrl(
        config: ChatConfig,
        preferences: InternalPreferences,
    ): HttpUrl {
        return config.baseUrl.toHttpUrl().newBuilder()
            .addPathSegment("mobile")
            .addPathSegment("websocket")
            .addPathSegment("ws-premium")
            .addPathSegment("")
            .addQueryParameter("jwt", preferences.getAccessToken())
            .build()
    }

    /**
     * Same shape as providePremiumHttpUrl, differing only in the ws segment.
     */
    @Named("HttpUrl")
    @Provides
    fun provideHttpUrl(
        config: ChatConfig,
        preferences: InternalPreferences,
    ): HttpUrl {
        return config.baseUrl.toHttpUrl().newBuilder()
            .addPathSegment("mobile")
            .addPathSegment("websocket")
            .addPathSegment("ws")
            .addPathSegment("")
            .addQueryParameter("jwt", preferences.getAccessToken())
            .build()
    }

    @Provides
    fun provideChatsApi(
        @Authorized okHttpClient: OkHttpClient,
        chatApiMocker: ChatApiMocker,
        config: ChatConfig,
        jsonBuilder: Json,
    ): ChatsApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(
                ContentConverters.createContentConverter(
                    jsonBuilder,
                    CONTENT_TYPE.toMediaType()
                )
            )
            .client(okHttpClient)
            .build()
        val api: ChatsApi = retrofit.create()

        return getApi(
            api,
            ChatsApiMock(chatApiMocker, api)
        )
    }

    /**
     * Follows the provideChatsApi pattern; only the interface and its mock type change.
     */
    @Provides
    fun provideAnalyticsApi(
        @Authorized okHttpClient: OkHttpClient,
        chatApiMocker: ChatApiMocker,
        config: ChatConfig,
        jsonBuilder: Json,
    ): AnalyticsApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(
                ContentConverters.createContentConverter(
                    jsonBuilder,
                    CONTENT_TYPE.toMediaType()
                )
            )
            .client(okHttpClient)
            .build()
        val api: AnalyticsApi = retrofit.create()

        return getApi(
            api,
            AnalyticsApiMock(chatApiMocker, api)
        )
    }

    @Provides
    fun provideNotificationsApi(
        @Authorized okHttpClient: OkHttpClient,
        chatApiMocker: ChatApiMocker,
        config: ChatConfig,
        jsonBuilder: Json,
    ): NotificationsApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(
                ContentConverters.createContentConverter(
                    jsonBuilder,
                    CONTENT_TYPE.toMediaType()
                )
            )
            .client(okHttpClient)
            .build()
        val api: NotificationsApi = retrofit.create()

        return getApi(
            api,
            NotificationsApiMock(chatApiMocker, api)
        )
    }

    /**
     * Uploads also go through the authorized client, so a 401 triggers the authenticator like
     * other API calls.
     */
    @Provides
    fun provideUploadsApi(
        @Authorized okHttpClient: OkHttpClient,
        chatApiMocker: ChatApiMocker,
        config: ChatConfig,
        jsonBuilder: Json,
    ): UploadsApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(
                ContentConverters.createContentConverter(
                    jsonBuilder,
                    CONTENT_TYPE.toMediaType()
                )
            )
            .client(okHttpClient)
            .build()
        val api: UploadsApi = retrofit.create()

        return getApi(
            api,
            UploadsApiMock(chatApiMocker, api)
        )
    }

    /**
     * Returns UserProfileApi despite the method name; the binding is keyed by return type, not by
     * name.
     */
    @Provides
    fun provideOperatorProfileApi(
        @Authorized okHttpClient: OkHttpClient,
        chatApiMocker: ChatApiMocker,
        config: ChatConfig,
        jsonBuilder: Json,
    ): UserProfileApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(
                ContentConverters.createContentConverter(
                    jsonBuilder,
                    CONTENT_TYPE.toMediaType()
                )
            )
            .client(okHttpClient)
            .build()
        val api: UserProfileApi = retrofit.create()

        return getApi(
            api,
            UserProfileApiMock(chatApiMocker, api)
        )
    }

    @Provides
    fun provideSearchApi(
        @Authorized okHttpClient: OkHttpClient,
        chatApiMocker: ChatApiMocker,
        config: ChatConfig,
        jsonBuilder: Json,
    ): SearchApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(
                ContentConverters.createContentConverter(
                    jsonBuilder,
                    CONTENT_TYPE.toMediaType()
                )
            )
            .client(okHttpClient)
            .build()
        val api: SearchApi = retrofit.create()

        return getApi(
            api,
            SearchApiMock(chatApiMocker, api)
        )
    }

    @Provides
    fun provideHistoryApi(
        @Authorized okHttpClient: OkHttpClient,
        chatApiMocker: ChatApiMocker,
        config: ChatConfig,
        jsonBuilder: Json,
    ): HistoryApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(
                ContentConverters.createContentConverter(
                    jsonBuilder,
                    CONTENT_TYPE.toMediaType()
                )
            )
            .client(okHttpClient)
            .build()
        val api: HistoryApi = retrofit.create()

        return getApi(
            api,
            HistoryApiMock(chatApiMocker, api)
        )
    }

    @Provides
    fun providePremiumApi(
        @Authorized okHttpClient: OkHttpClient,
        chatApiMocker: ChatApiMocker,
        config: ChatConfig,
        jsonBuilder: Json,
    ): PremiumApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(
                ContentConverters.createContentConverter(
                    jsonBuilder,
                    CONTENT_TYPE.toMediaType()
                )
            )
            .client(okHttpClient)
            .build()
        val api: PremiumApi = retrofit.create()

        return getApi(
            api,
            PremiumApiMock(chatApiMocker, api)
        )
    }

    @Provides
    fun providePredictiveButtonsApi(
        @Authorized okHttpClient: OkHttpClient,
        chatApiMocker: ChatApiMocker,
        config: ChatConfig,
        jsonBuilder: Json,
    ): PredictiveButtonsApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(
                ContentConverters.createContentConverter(
                    jsonBuilder,
                    CONTENT_TYPE.toMediaType()
                )
            )
            .client(okHttpClient)
            .build()
        val api: PredictiveButtonsApi = retrofit.create()

        return getApi(
            api,
            PredictiveButtonsApiMock(chatApiMocker, api)
        )
    }

    /**
     * Last of the Retrofit providers; each builds its own Retrofit instance rather than sharing
     * one.
     */
    @Provides
    fun provideEmergencyApi(
        @Authorized okHttpClient: OkHttpClient,
        chatApiMocker: ChatApiMocker,
        config: ChatConfig,
        jsonBuilder: Json,
    ): EmergencyApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(
                ContentConverters.createContentConverter(
                    jsonBuilder,
                    CONTENT_TYPE.toMediaType()
                )
            )
            .client(okHttpClient)
            .build()
        val api: EmergencyApi = retrofit.create()

        return getApi(
            api,
            EmergencyApiMock(chatApiMocker, api)
        )
    }

    /**
     * Each provision builds a fresh client with its own connection pool, as no scope is declared.
     */
    @Provides
    @Authorized
    fun provideOkHttpClientAuthorized(
        @Named("Authenticator") authenticator: Authenticator,
        @Named("TokenInterceptor") tokenInterceptor: Interceptor,
        @Named("HeaderInterceptor") headerInterceptor: Interceptor,
        @Named("Logging") loggingInterceptor: Interceptor,
        @Named("Mockerinterceptor") mockerInterceptor: Interceptor,
    ): OkHttpClient {

        return with(OkHttpClient.Builder()) {
            // OkHttp runs application interceptors in the order added, so the token goes on first
            // and the later interceptors see it.
            addInterceptor(tokenInterceptor)
            addInterceptor(headerInterceptor)
            // After token and header, so logged requests show what those two added.
            addInterceptor(loggingInterceptor)

            if (isDemo()) {
                // Added last, nearest the network, so in demo mode requests still pass through
                // token, header and logging before reaching it.
                addInterceptor(mockerInterceptor)
            }

            // OkHttp calls the authenticator on a 401 response; it returns a request to retry or
            // null to give up.
            authenticator(authenticator)
            // The client is built from the builder that trustEveryoneForDebug returns, so whatever
            // it configures is part of the result.
            trustEveryoneForDebug().build()
        }
    }

    /**
     * No authenticator is set, so a 401 reaches the caller as is.
     */
    @Provides
    @Unauthorized
    fun provideOkHttpClientUnauthorized(
        @Named("ForbiddenInterceptor") forbiddenInterceptor: Interceptor,
        @Named("HeaderInterceptor") headerInterceptor: Interceptor,
        @Named("Logging") loggingInterceptor: Interceptor,
        @Named("Mockerinterceptor") mockerInterceptor: Interceptor,
    ): OkHttpClient = with(OkHttpClient.Builder()) {
        // Takes the first slot that the token interceptor holds in the authorized client.
        addInterceptor(forbiddenInterceptor)
        addInterceptor(headerInterceptor)
        addInterceptor(loggingInterceptor)

        if (isDemo()) {
            addInterceptor(mockerInterceptor)
        }

        trustEveryoneForDebug().build()
    }

    /**
     * Never given the mock interceptor, whatever the demo flag says.
     */
    @Provides
    @FileDownloader
    fun provideOkHttpClientFileDownloader(
        @Named("Authenticator") authenticator: Authenticator,
        @Named("DownloaderInterceptor") downloaderInterceptor: Interceptor,
        @Named("HeaderInterceptor") headerInterceptor: Interceptor,
        @Named("Logging") loggingInterceptor: Interceptor,
    ): OkHttpClient = with(OkHttpClient.Builder()) {
        // First, so it acts on the request before headers are added and before logging.
        addInterceptor(downloaderInterceptor)
        addInterceptor(headerInterceptor)
        addInterceptor(loggingInterceptor)
        authenticator(authenticator)
        trustEveryoneForDebug().build()
    }

    /**
     * Takes the binding named HeadersInterceptor, a different name from the HeaderInterceptor used
     * by the other clients, so it resolves to a separate Interceptor binding. No logging
     * interceptor is added.
     */
    @Provides
    @SseMessaging
    fun provideOkHttpClientSse(
        @Named("Authenticator") authenticator: Authenticator,
        @Named("TokenInterceptor") tokenInterceptor: Interceptor,
        @Named("HeadersInterceptor") headersInterceptor: Interceptor,
    ): OkHttpClient = with(OkHttpClient.Builder()) {
        addInterceptor(tokenInterceptor)
        addInterceptor(headersInterceptor)
        authenticator(authenticator)
        // Ten-minute connect, read and write timeouts let a long-lived event stream sit idle.
        // OkHttp's ten-second default read timeout would end a read that waits longer.
        connectTimeout(10, TimeUnit.MINUTES)
        readTimeout(10, TimeUnit.MINUTES)
        writeTimeout(10, TimeUnit.MINUTES)
        trustEveryoneForDebug().build()
    }

    /**
     * readTimeout of zero means no read timeout, so a quiet socket is not closed while waiting for
     * frames. There is no authenticator or token interceptor; the token travels in the jwt query
     * parameter of the URL instead.
     */
    @Provides
    @WebSockets
    fun provideOkHttpClientWebSockets(
        @Named("HeaderInterceptor") headerInterceptor: Interceptor,
        @Named("Logging") loggingInterceptor: Interceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .apply {
            addInterceptor(headerInterceptor)
            addInterceptor(loggingInterceptor)
        }
        .trustEveryoneForDebug()
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .build()

    /**
     * Unscoped, so the interceptor is fetched from ChatInternal on every injection. The clients
     * add it only while isDemo is true.
     */
    @Provides
    @Named("Mockerinterceptor")
    fun provideMockInterceptor(): Interceptor {
        return ChatInternal.getMockerInterceptor()
    }

    @Provides
    fun provideHttpLogger(): HttpLoggingInterceptor.Logger {
        // Every line from the HTTP logger is routed through logHttpMessage.
        return HttpLoggingInterceptor.Logger { message -> logHttpMessage(message) }
    }

    @Provides
    @Named("Logging")
    fun provideHttpLoggingInterceptor(
        logger: HttpLoggingInterceptor.Logger,
    ): Interceptor {
        // Each injection builds a new interceptor around the shared logger with its level set to
        // BODY.
        return LogInterceptor(logger).apply { level = LogLevel.BODY }
    }

    /**
     * Unscoped, so each injection builds a new instance, starts a new stats thread and creates its
     * own cache.
     */
    @Provides
    fun providePicassoInstance(
        @AppContext context: Context,
        @FileDownloader client: OkHttpClient,
    ): m {

        requireNotNull(context) { "Context must not be null." }

        // The application context is used so the instance does not hold an Activity alive.
        val appContext = context.applicationContext

        val downloader = j_2()

        val cache = o_2(appContext)

        val service = com.squareup.picasso.o_2(
            3,
            3,
            0L,
            TimeUnit.MILLISECONDS,
            PriorityBlockingQueue(),
            com.bumptech.glide.load.engine.b(1)
        )

        val stats = p_2()

        // Background thread that collects image loading statistics
        val statsThread = HandlerThread("Picasso-Stats", 10)
        // Must be started first: HandlerThread.getLooper returns null for a thread that has not
        // started.
        statsThread.start()
        val looper = statsThread.looper
        // Messages sent to this handler are processed on the stats thread, not the caller's
        // thread.
        val handler: Handler = k_2(looper, 1)
        // Queues one empty message, delivered after 1000 ms.
        handler.sendMessageDelayed(handler.obtainMessage(), 1000L)
        g_2(4, statsThread.looper, stats)

        // The same cache and stats instances go into the inner f_2 call and the outer constructor,
        // so both share them.
        return m(
            appContext,
            f_2(
                appContext,
                service,
                m.b,
                downloader,
                cache,
                stats
            ),
            cache,
            stats
        )
    }

    private fun logHttpMessage(message: String) {
        // The tag is set on the shared holder before each logDebug call, so it applies to that
        // call.
        LoggerHolder.setTag("BrivilixLogApi")
        LogBroadcaster.logDebug()
    }

    private fun isDemo(): Boolean {
        // Read on every call, with no caching, so the result follows the flag's current value.
        return ChatInternal.isDemoModeActive.get()
    }

    /**
     * Performs the Retrofit chain that the provide methods write out. The reified T lets create()
     * resolve the interface from the call site.
     */
    private inline fun <reified T> createApi(
        okHttpClient: OkHttpClient,
        jsonBuilder: Json,
        baseUrl: String,
    ): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                ContentConverters.createContentConverter(
                    jsonBuilder,
                    CONTENT_TYPE.toMediaType()
                )
            )
            .client(okHttpClient)
            .build()
            .create()

    /**
     * Both arguments are already built when this runs; only the returned one is chosen. With the
     * flag true, the mock comes back, and the real instance is simply not returned.
     */
    private fun <T> getApi(real: T, mock: T): T {
        return if (isDemo()) {
            mock
        } else {
            real
        }
    }
}
