/*
 * Hands the request builder, the token cache and the full URL string to
 * StringResources.applySession, then proceeds with the rebuilt request.
 */
package interceptors2

import app.service.TokenCache
import app.utils.StringResources
import okhttp3.Interceptor
import okhttp3.Response

class SessionInterceptor(
    private val sessionManager: TokenCache,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        val url = request.url.toString()

        StringResources.applySession(requestBuilder, sessionManager, url)

        return chain.proceed(requestBuilder.build())
    }

    companion object {
        val exemptPaths = listOf("otp-sign/push/status")
    }
}
