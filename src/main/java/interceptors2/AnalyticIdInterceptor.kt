/*
 * OkHttp interceptor that sets X-Analytic-Id to the value of corePreferences.getAccessToken(), but
 * only when the request lacks that header, and then forwards the rebuilt request.
 */
package interceptors2

import okhttp3.Interceptor
import okhttp3.Response
import ru.telvoro.core.infrastructure.preferences.CorePreferences

class AnalyticIdInterceptor(
    private val corePreferences: CorePreferences,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val request1 = request.newBuilder()
        if (request.header("X-Analytic-Id") == null) {
            val token = corePreferences.getAccessToken()
            request1.addHeader("X-Analytic-Id", token)
        }

        return chain.proceed(request1.build())
    }
}
