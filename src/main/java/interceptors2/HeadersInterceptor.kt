/*
 * Adds a fixed set of client-identification headers to each request. These are a composed
 * User-Agent, JSON content types, platform and device fields, a fresh request id, the session id,
 * the app version, the time zone, the OS level and a root flag. Values come from Android Build
 * fields, the default locale and the ChatComponents provider. Any header name already present on
 * the request keeps its existing value.
 */
package interceptors2

import android.os.Build
import app.headers.ChatComponents
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor(
    private val headersProvider: ChatComponents,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val collector = request.headers
        val requestBuilder = request.newBuilder()

        val versionName = "6.59.101"
        val versionCode = 6059101
        // While this is false, the canary entry evaluates to null and listOfNotNull drops it, so
        // no canary header is sent.
        val isCanaryBuild = false

        // Shape: prefix and versionName, then " / MANUFACTURER MODEL (Android RELEASE) / ", then
        // the provider's user agent value.
        val userAgent = StringBuilder("Examplebank ")
            .append(versionName)
            .append(" / ")
            .append("${Build.MANUFACTURER} ${Build.MODEL}").append(" (Android ")
            .append(Build.VERSION.RELEASE).append(") / ")
            .append(headersProvider.userAgent.value).toString()

        val headers = listOfNotNull(
            "User-Agent" to userAgent,
            "Accept" to "application/json",
            "Content-Type" to "application/json",
            "X-Platform" to "android",
            "RC-Device" to "android",
            "Connection" to "keep-alive",
            "Accept-Language" to Locale.getDefault().language,
            "X-Device-Id" to headersProvider.deviceId.value,
            "X-Request-Id" to UUID.randomUUID().toString(),
            "X-Session-Id" to headersProvider.sessionIdRepo.sessionId,
            "X-Version" to versionCode.toString(),
            "X-Application" to "RO",
            "X-Time-Zone" to SimpleDateFormat("ZZZZZ", Locale.getDefault()).format(
                Calendar.getInstance().time
            ),
            ("canary" to "true").takeIf { isCanaryBuild },
            "X-Version-Os" to Build.VERSION.SDK_INT.toString(),
            "X-Root" to headersProvider.isRooted.value.toString()
        )

        // toMap keeps the last value for a repeated key, and the list above has no repeated names.
        val toMap = headers.toMap()
        for (t in toMap) {
            val key = t.key
            val value = t.value
            // headers already set on the request are not overridden
            if (!collector.names().contains(key)) {
                requestBuilder.addHeader(key, value)
            }
        }

        return chain.proceed(requestBuilder.build())
    }

}
