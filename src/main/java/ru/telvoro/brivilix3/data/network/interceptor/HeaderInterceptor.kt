/*
 * Sets locale and client identification headers on each request, then proceeds through safeCall.
 * Accept-Language comes from the device's primary locale and is added only when the caller set
 * none, while User-Agent is always replaced.
 */
package ru.telvoro.brivilix3.data.network.interceptor

import android.content.res.Resources
import android.os.Build
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import ru.telvoro.brivilix3.ChatInternal

class HeaderInterceptor @Inject constructor(
    private val resources: Resources,
) : Interceptor {

    private fun getLocale(): String {
        // Index 0 is the first preferred locale; only its language code is sent, e.g. "ru" for a
        // Russian locale.
        val locale: Locale = resources.configuration.locales.get(0)
        return locale.language
    }

    private fun getUserAgent(): String {
        val internalConfig = ChatInternal.internalConfig
        val appName = internalConfig?.let { "${it.appName} ${it.appVersion}" }
            ?: DEFAULT_APP_NAME
        val device = "${Build.MANUFACTURER} ${Build.MODEL}"
        val os = "Android ${Build.VERSION.RELEASE}"
        // With a config of name App and version 1.0 this yields "App 1.0 / Maker Model (Android
        // 14)"; without a config the default name takes the first part.
        return "$appName / $device ($os)"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers = request.headers
        val updatedRequest = request.newBuilder().apply {
            if (!headers.names().contains(ACCEPT_LANGUAGE)) {
                addHeader(ACCEPT_LANGUAGE, getLocale())
            }

            if (headers.names().contains(USER_AGENT)) {
                removeHeader(USER_AGENT)
            }

            addHeader(USER_AGENT, getUserAgent())
        }.build()

        return safeCall(request) {
            chain.proceed(updatedRequest)
        }
    }

    private companion object {
        private const val ACCEPT_LANGUAGE = "Accept-Language"
        private const val USER_AGENT = "User-Agent"
        private const val DEFAULT_APP_NAME = "Telvoro"
    }
}
