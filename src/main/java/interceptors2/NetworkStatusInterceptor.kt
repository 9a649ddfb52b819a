/*
 * Sets the network status to CONNECTED after each request that gets a response. If proceeding
 * throws, getOrThrow rethrows the same exception and the status is not touched.
 */
package interceptors2

import app.connection.ConnectionState
import okhttp3.Interceptor
import okhttp3.Response
import ru.telvoro.network.status.NetworkStatusHolder

class NetworkStatusInterceptor(
    private val networkStatusHolder: NetworkStatusHolder,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return kotlin.runCatching {
            val request = chain.request()
            val response = chain.proceed(request)
            networkStatusHolder.setStatus(ConnectionState.CONNECTED)
            response
        }.getOrThrow()
    }

}
