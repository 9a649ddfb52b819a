/*
 * Collects HTTP client settings with defaults: dispatcher, interceptor lists, timeouts, socket and
 * TLS settings, DNS, proxy and authentication. Most fields are plain properties; the setter
 * methods add side effects. hostnameVerifier and setSslSocketFactory clear internalCache when the
 * new value differs, so a cache tied to older TLS settings is not reused. setSslSocketFactory also
 * rebuilds certificateChainCleaner from the given trust manager through the current platform
 * component.
 */
package okhttp3

import app.bridge4.TaggedWrapper
import app.bundle.BundleFactory
import httpcore.CallDispatcher
import httpcore.CallEventListeners
import httpcore.DefaultAuthenticator
import httpcore.HttpCache
import httpcore.PinningConfig
import app.info.EventListenerAdapter
import logging.AccountPositionAction
import notification.history.NotificationHistoryStore
import platform.OpenMortgageComponent2
import resolver.ApiPathResolver
import timeutil.TimeUtils
import tls.verify.CertificateHostnameVerifier
import java.net.ProxySelector
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class OkHttpClientBuilder() {
    // Cleared whenever the hostname verifier or the TLS socket settings change.
    @get:JvmName("-internalCache")
    var internalCache: NotificationHistoryStore? = null

    @get:JvmName("-routeDatabase")
    var routeDatabase: AccountPositionAction? = null

    @get:JvmName("-connectionPool")
    var connectionPool: TaggedWrapper? = null

    @get:JvmName("-dispatcher")
    var dispatcher: CallDispatcher = CallDispatcher()

    /**
     * Exposed as a mutable list; addInterceptor appends to its end, so interceptors keep the order
     * they were added in and duplicates are kept.
     */
    @get:JvmName("-interceptors")
    val interceptors: MutableList<Interceptor> = mutableListOf()

    @get:JvmName("-networkInterceptors")
    val networkInterceptors: MutableList<Interceptor> = mutableListOf()

    @get:JvmName("-eventListenerFactory")
    var eventListenerFactory: EventListenerAdapter = EventListenerAdapter(CallEventListeners.NONE, 14)

    @get:JvmName("-retryOnConnectionFailure")
    var retryOnConnectionFailure = true

    @get:JvmName("-fallbackEnabled")
    var fallbackEnabled = true

    @get:JvmName("-cache")
    var cache: HttpCache? = null

    @get:JvmName("-cookieJar")
    var cookieJar: CookieJar = CookieJar.EMPTY

    @get:JvmName("-dns")
    var dns: ApiPathResolver = Dns.DEFAULT

    @get:JvmName("-proxySelector")
    var proxySelector: ProxySelector? = null
    @get:JvmName("-followRedirects")
    var followRedirects = true

    @get:JvmName("-followSslRedirects")
    var followSslRedirects = true
    @get:JvmName("-authenticator")
    var authenticator: Authenticator = Authenticator.NONE

    @get:JvmName("-proxyAuthenticator")
    var proxyAuthenticator: DefaultAuthenticator = Authenticator.NONE
    @get:JvmName("-socketFactory")
    var socketFactory: SocketFactory = SocketFactory.getDefault()
    /**
     * Assigning sslSocketFactory or trustManager directly skips setSslSocketFactory, so
     * internalCache is not cleared and certificateChainCleaner is not rebuilt; only the method
     * keeps them in step.
     */
    @get:JvmName("-sslSocketFactory")
    var sslSocketFactory: SSLSocketFactory? = null
    @get:JvmName("-connectionSpecs")
    var connectionSpecs: List<*> = AuthAction.defaultConnectionSpecs

    @get:JvmName("-protocols")
    var protocols: List<*> = AuthAction.defaultProtocols

    /**
     * Direct assignment likewise bypasses the hostnameVerifier method and leaves internalCache
     * untouched.
     */
    @get:JvmName("-hostnameVerifier")
    var hostnameVerifier: HostnameVerifier = CertificateHostnameVerifier

    @get:JvmName("-certificatePinner")
    var certificatePinner: PinningConfig = PinningConfig.DEFAULT

    @get:JvmName("-trustManager")
    var trustManager: X509TrustManager? = null

    /**
     * Timeouts start at 10_000; connectTimeout and readTimeout replace them with
     * TimeUtils.toMillis results, while writeTimeout and pingInterval have no converting setter in
     * this class.
     */
    @get:JvmName("-connectTimeout")
    var connectTimeout = 10_000

    @get:JvmName("-readTimeout")
    var readTimeout = 10_000

    @get:JvmName("-writeTimeout")
    var writeTimeout = 10_000

    @get:JvmName("-pingInterval")
    var pingInterval = 60_000

    @get:JvmName("-minWebSocketMessageSize")
    var minWebSocketMessageSize: Long = 1024L

    fun addInterceptor(interceptor: Interceptor) {
        interceptors += interceptor
    }

    fun connectTimeout(timeout: Long, unit: TimeUnit) {
        connectTimeout = TimeUtils.toMillis(timeout, unit)
    }

    fun hostnameVerifier(hostnameVerifier: HostnameVerifier) {
        // The comparison uses equals, so passing the current verifier again keeps the cache and
        // only a different one clears it, before the new value is stored.
        if (hostnameVerifier != this.hostnameVerifier) {
            this.internalCache = null
        }
        this.hostnameVerifier = hostnameVerifier
    }

    fun readTimeout(timeout: Long, unit: TimeUnit) {
        readTimeout = TimeUtils.toMillis(timeout, unit)
    }

    fun setSslSocketFactory(
        sslSocketFactory: SSLSocketFactory,
        trustManager: X509TrustManager,
    ) {
        // A change in either argument clears the cache. On the first call both fields are still
        // null, so any arguments differ and the cache is cleared.
        if (sslSocketFactory != this.sslSocketFactory || trustManager != this.trustManager) {
            this.internalCache = null
        }
        this.sslSocketFactory = sslSocketFactory
        // The cleaner is rebuilt on every call, even when nothing changed, and is built from the
        // new trustManager argument before that field is assigned.
        this.certificateChainCleaner = OpenMortgageComponent2.current.buildChainCleaner(trustManager)
        this.trustManager = trustManager
    }

    /**
     * Both accessors are renamed; in this class only setSslSocketFactory assigns it.
     */
    @set:JvmName("-certificateChainCleaner")
    @get:JvmName("-certificateChainCleaner")
    var certificateChainCleaner: BundleFactory? = null

}
