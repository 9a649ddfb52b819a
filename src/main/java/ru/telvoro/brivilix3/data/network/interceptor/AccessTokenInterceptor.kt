/*
 * Adds a bearer Authorization header carrying the stored access token to each outgoing request
 * when a token is present, and routes the call through safeCall so network I/O failures come back
 * as a 503 response.
 */
package ru.telvoro.brivilix3.data.network.interceptor

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import ru.telvoro.brivilix3.domain.tools.InternalPreferences

class AccessTokenInterceptor @Inject constructor(
    private val preferences: InternalPreferences,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = preferences.accessToken
        // An empty token sends the request unchanged.
        if (token.isNotEmpty()) {
            val requestBuilder = request.newBuilder()
                .addHeader("Authorization", "Bearer $token")
            return safeCall(request) {
                chain.proceed(requestBuilder.build())
            }
        }

        return safeCall(request) {
            chain.proceed(request)
        }
    }
}
