/*
 * Routes each DpmApi call either to the file-backed mock or to the real network API, depending on
 * the demo-mode flag. Both services are created once at construction from networkActions. The flag
 * is read again on every call, so turning demo mode on or off affects the next request without
 * rebuilding this object.
 */
package talsara.impl

import android.content.Context
import retrofit2.Response
import ru.telvoro.core.model.DemoMode
import ru.telvoro.talsara.NetworkActions
import ru.telvoro.talsara.data.network.api.dmpapi.DpmApi
import ru.telvoro.talsara.data.network.dto.DigitalProfileDto
import ru.telvoro.talsara.domain.entity.IxberixPageUrlResultEntity

internal class DpmApiSwitchImpl(
    private val isDemo: DemoMode,
    private val networkActions: NetworkActions,
    appContext: Context,
) : DpmApi {

    private val realApi = networkActions.getDpmApi()
    /**
     * The value from getHttpClient is handed to the mock as its Json decoder, together with the
     * shared behavior delegate.
     */
    private val mockApi = DpmApiMockImpl(
        appContext,
        networkActions.getHttpClient(),
        networkActions.gymnasiumBehaviorDelegate
    )

    override suspend fun getIxberixWebPageURL(
        showAsWebView: String,
        ixberixWebRedirectionAsString: String,
    ): Response<IxberixPageUrlResultEntity> {
        // The service is chosen once per request, so a call already under way keeps the service it
        // started with.
        val currentService = if (isDemo.isEnabled()) mockApi else realApi
        return currentService.getIxberixWebPageURL(showAsWebView, ixberixWebRedirectionAsString)
    }

    override suspend fun updatePermissionStatus(requestBody: String, status: String, cdtId: String): Response<Unit> {
        val currentService = if (isDemo.isEnabled()) mockApi else realApi
        return currentService.updatePermissionStatus(requestBody, status, cdtId)
    }

    override suspend fun getDigitalProfile(requestBody: String): Response<DigitalProfileDto> {
        val currentService = if (isDemo.isEnabled()) mockApi else realApi
        return currentService.getDigitalProfile(requestBody)
    }
}
