/*
 * Rewrites each request's URL so its query string holds only the stored access token under the jwt
 * parameter, then proceeds through safeCall so I/O failures yield a 503 response.
 */
package ru.telvoro.brivilix3.data.network.interceptor

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import ru.telvoro.brivilix3.domain.tools.InternalPreferences

/**
 * Подстановка токена аутентификации в запрос
 */
class DownloaderTokenInterceptor @Inject constructor(
    private val preferences: InternalPreferences,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val urlBuilder = request.url.newBuilder()
        // Clearing the query first drops any existing parameters, so a URL like /file?a=1 becomes
        // /file?jwt=<token>.
        urlBuilder.query(null)
        urlBuilder.addQueryParameter(QUERY_PARAMETER_NAME, preferences.accessToken)

        val url = urlBuilder.build()
        val updatedRequest = request.newBuilder()
            .url(url)
            .build()

        return safeCall(request) {
            chain.proceed(updatedRequest)
        }
    }

    private companion object {
        private const val QUERY_PARAMETER_NAME = "jwt"
    }
}
