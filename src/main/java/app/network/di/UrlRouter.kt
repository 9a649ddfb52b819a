/*
 * Chooses which of three lazily built RestApi clients fetches a URL, so each client is created
 * only on first use. Demo mode always uses the mock-wrapped client. Otherwise a secured URL goes
 * to the GENERAL client and everything else to the PS client.
 */
package app.network.di

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.filedownloaderV2.NetworkActions
import ru.telvoro.filedownloaderV2.data.network.RestApi

class UrlRouter(
    private val autoTestMocker: MockInterceptor,
    private val isDemo: DemoMode,
    private val networkActions: NetworkActions
) {

    private val httpRestApi: RestApi by lazy { RestApiProvider(this, httpClientType = NetworksHttpClientType.GENERAL) }
    private val httpsRestApi: RestApi by lazy { RestApiProvider(this, httpClientType = NetworksHttpClientType.PS) }
    private val mockRestApi by lazy {
        MockingRestApi(
            autoTestMocker,
            RestApiProvider(this, httpClientType = NetworksHttpClientType.MOCK)
        )
    }

    suspend fun resolveUrl(useNetworkHosts: Boolean, baseUrl: String, headers: Map<String, String?>) = run {
        // A url from the network hosts list, or any non-https url, goes through the first client
        val isSecured = useNetworkHosts && run {
            val networkHosts = networkActions.getNetworkHosts()
            networkHosts.any { baseUrl.startsWith(it) } || !baseUrl.startsWith("https")
        }

        when {
            isDemo.isEnabled() -> mockRestApi.getUrl(baseUrl, headers)
            isSecured -> httpRestApi.getUrl(baseUrl, headers)
            else -> httpsRestApi.getUrl(baseUrl, headers)
        }
    }
}
