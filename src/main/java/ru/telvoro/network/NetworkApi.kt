/*
 * Declares the network module's public surface: factories that turn a service interface Class into
 * a Retrofit-backed instance, with the async style and JSON library picked through
 * NetworkAsyncMode and JsonLibrary and defaulting to coroutines and kotlinx.serialization. Setup
 * methods accept the App, a CookieJar and a list of interceptors. Read-only members give access to
 * the shared Gson, Json, OkHttpClient, interceptors and URL provider. Several trailing members are
 * typed as Any, so callers must cast them to the type they expect.
 */
package ru.telvoro.network

import androidx.compose.runtime.Composable
import app.autotest.MockInterceptor
import app.bridge4.TaggedWrapper
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import app.network6.UrlProviderImpl
import com.google.gson.Gson
import interceptors2.HeadersInterceptor
import okhttp3.Call
import okhttp3.CookieJar
import okhttp3.Interceptor
import kotlinx.serialization.json.Json
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.app.App
import ru.telvoro.notification.domain.entity.TopNotification
import java.time.ZonedDateTime

public interface NetworkApi {

    val gson: Gson

    fun attachApp(app: App)

    fun initialize(app: App)

    fun addCookieJar(cookieJar: CookieJar)

    fun setInterceptors(interceptors: List<Interceptor>)

    /**
     * createService, createRawService, createRxService and createKotlinxService share one shape:
     * they take the interface Class and return an instance of that same type T.
     */
    fun <T> createService(serviceClass: Class<T>): T

    fun <T> createRawService(serviceClass: Class<T>): T

    fun <T> createRxService(serviceClass: Class<T>): T

    fun <T> createKotlinxService(serviceClass: Class<T>): T

    /**
     * Create a Retrofit service with [baseUrl];
     * coroutines and Kotlinx.serialization are used by default.
     */
    public fun <T> createServiceWithDefaults(
        serviceClass: Class<T>,
        baseUrl: String = "",
        asyncMode: NetworkAsyncMode = NetworkAsyncMode.COROUTINES,
        jsonLibrary: JsonLibrary = JsonLibrary.KOTLINX_SERIALIZATION,
        useProxy: Boolean = false,
    ): T

    /**
     * Unlike createServiceWithDefaults, useProxy defaults to true here, and the caller passes the
     * Call.Factory, for example an OkHttpClient, that executes the requests.
     */
    public fun <T> createServiceWithClient(
        serviceClass: Class<T>,
        callFactory: Call.Factory,
        useProxy: Boolean = true
    ): T

    fun <T> createServiceForType(
        serviceClass: Class<T>,
        asyncMode: NetworkAsyncMode = NetworkAsyncMode.COROUTINES,
        jsonLibrary: JsonLibrary = JsonLibrary.KOTLINX_SERIALIZATION,
    ): T

    /**
     * Returns a retrofit2.mock BehaviorDelegate, which mock service implementations use to return
     * canned responses under simulated network behavior.
     */
    fun <T> createBehaviorDelegate(
        serviceClass: Class<T>,
        asyncMode: NetworkAsyncMode = NetworkAsyncMode.COROUTINES,
        jsonLibrary: JsonLibrary = JsonLibrary.KOTLINX_SERIALIZATION,
    ): BehaviorDelegate<T>

    fun <T> createCoroutinesServiceFor(
        serviceClass: Class<T>,
        asyncMode: NetworkAsyncMode = NetworkAsyncMode.COROUTINES,
        jsonLibrary: JsonLibrary = JsonLibrary.KOTLINX_SERIALIZATION,
    ): T

    fun <T> createConfiguredService(
        serviceClass: Class<T>,
        asyncMode: NetworkAsyncMode = NetworkAsyncMode.COROUTINES,
        jsonLibrary: JsonLibrary = JsonLibrary.KOTLINX_SERIALIZATION,
    ): T

    /**
     * Same shape as createServiceForType but with no defaults, so every call must name its async
     * mode and JSON library.
     */
    fun <T> createCustomService(
        serviceClass: Class<T>,
        asyncMode: NetworkAsyncMode,
        jsonLibrary: JsonLibrary,
    ): T

    /**
     * Returned as Any, so the caller must cast to the adapter type it expects.
     */
    fun createAdapter(
        asyncMode: NetworkAsyncMode = NetworkAsyncMode.COROUTINES,
        jsonLibrary: JsonLibrary = JsonLibrary.KOTLINX_SERIALIZATION,
    ): Any

    val topNotification: TopNotification

    /**
     * The result is nullable, so callers must handle a string that yields no ZonedDateTime.
     */
    fun parseDate(dateString: String): ZonedDateTime?

    @Composable
    fun renderStatus()

    val customHeadersInterceptor: HeadersInterceptor

    /**
     * Typed as the plain okhttp3 Interceptor, while customHeadersInterceptor above has the
     * concrete HeadersInterceptor type.
     */
    val headerInterceptor: okhttp3.Interceptor

    val loggingInterceptor: okhttp3.Interceptor

    val urlProvider: UrlProviderImpl

    val mockInterceptor: MockInterceptor

    val taggedWrapper: TaggedWrapper

    val json: Json

    val okHttpClient: okhttp3.OkHttpClient

    /**
     * This member and those after it up to retrofit are typed as Any, so every use needs a cast to
     * the real type.
     */
    val cacheConfig: Any

    val cache: Any

    val connectionPool: Any

    val dispatcher: Any

    val retryPolicy: Any

    val certificatePinner: Any

    val requestConfig: Any

    val converterFactory: Any

    val retrofit: Any
}
