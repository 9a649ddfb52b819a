/*
 * Passes the request on unchanged and turns any HTTP 403 reply into a thrown
 * ChatAuthenticationException; I/O failures become a 503 via safeCall, so they never trigger the
 * throw.
 */
package ru.telvoro.brivilix3.data.network.interceptor

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import ru.telvoro.brivilix3.framework.exception.ChatAuthenticationException

/**
 * Throws [ChatAuthenticationException] in case of Forbidden (HTTP 403)
 */
class ForbiddenInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return safeCall(request) {
            chain.proceed(request)
        }.also { response ->
            if (response.code == 403) {
                throw ChatAuthenticationException()
            }
        }
    }
}
