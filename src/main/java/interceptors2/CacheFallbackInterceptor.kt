/*
 * When a request whose Cache-Control mentions stale-if-error gets a failed response, tries to
 * return a stored response from the OkHttp cache instead. In every other case the network response
 * is returned unchanged.
 */
package interceptors2

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.Response

class CacheFallbackInterceptor(
    private val cache: Cache,
) : Interceptor {

    companion object {
        /**
         * Excluded codes: a 401 or 304 is returned as received even when stale-if-error is set,
         * since 304 is neither successful nor a redirect.
         */
        private val fallbackCodes = listOf(401, 304)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val proceed = chain.proceed(request)
        return if (request.header("Cache-Control")?.contains("stale-if-error") == true
            && !proceed.isSuccessful
            && !proceed.isRedirect
            && !fallbackCodes.contains(proceed.code)
        ) {
            // the cache's lookup method is found by reflection and asked for a stored response
            val method = Cache::class.java.methods.find { it.returnType == Response::class.java && it.name.contains("get") }
            // The original failed response is returned if no method matched, the call returned
            // null, or the result is not a Response.
            method?.invoke(cache, request) as? Response ?: proceed
        } else {
            proceed
        }
    }

}
