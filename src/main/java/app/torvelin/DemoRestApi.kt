/*
 * Routes each RestApi call to either the stub or the real client, checking DemoMode on every call,
 * so switching demo mode takes effect on the next request.
 */
package app.torvelin

import ru.telvoro.torvelin.data.network.api.RestApi
import ru.telvoro.torvelin.data.network.dto.TeldeViaDto
import ru.telvoro.core.model.DemoMode

class DemoRestApi(
    private val isDemo: DemoMode,
    private val restApi: RestApi,
    private val mockRestApi: TorveLinApiStub
) : RestApi {

    override suspend fun deleteBanner(id: Int) {
        val api = if (isDemo.isEnabled()) mockRestApi else restApi
        api.deleteBanner(id)
    }

    override suspend fun getBanners(query: String): List<TeldeViaDto> {
        val api = if (isDemo.isEnabled()) mockRestApi else restApi
        return api.getBanners(query)
    }
}
