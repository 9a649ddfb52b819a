/*
 * OkHttp interceptor that adds an Authorization header whose value is
 * networkDependencies.baseUrl(), only when the request has none, and passes the rebuilt request
 * down the chain.
 */
package interceptors2

import okhttp3.Interceptor
import okhttp3.Response
import ru.telvoro.network.NetworkDependencies

class AuthorizationInterceptor(
    private val networkDependencies: NetworkDependencies,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header("Authorization") == null) {
            val baseUrl = networkDependencies.baseUrl()
            builder.addHeader("Authorization", baseUrl)
        }

        return chain.proceed(builder.build())
    }
}
