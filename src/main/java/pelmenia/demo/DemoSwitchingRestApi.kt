/*
 * Routes every RestApi call either to a mocking wrapper or to the plain network API, deciding per
 * call from the demo mode flag. Both targets are built once at construction from networkActions,
 * so switching demo mode on or off affects the next request without recreating this object.
 */
package pelmenia.demo

import ru.telvoro.core.model.DemoMode
import ru.telvoro.pelmenia.NetworkActions
import ru.telvoro.pelmenia.data.network.api.RestApi
import ru.telvoro.pelmenia.data.network.dto.AuditDto
import ru.telvoro.pelmenia.data.network.dto.IdCallDto
import ru.telvoro.pelmenia.data.network.dto.IdCallDtoNA
import ru.telvoro.pelmenia.data.network.dto.SdpOfferDto
import ru.telvoro.pelmenia.data.network.dto.SdpOfferDtoNA

class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions
) : RestApi {

    private val realApi = networkActions.getRestApi()
    
    /**
     * The mock wraps its own getRestApi() result and uses restClient as the interceptor that
     * receives the canned responses.
     */
    private val mockApi = MockingRestApi(
        restApi = networkActions.getRestApi(),
        autoTestMocker = networkActions.restClient
    )

    /**
     * Checked on each call rather than cached once.
     */
    fun selectApi(): RestApi = if (isDemo.isEnabled()) mockApi else realApi

    override suspend fun getNetworkCredentials(pelmeNiaRequest: IdCallDto) =
        selectApi().getNetworkCredentials(pelmeNiaRequest)

    override suspend fun getNetworkCredentialsNA(pelmeNiaRequest: IdCallDtoNA) =
        selectApi().getNetworkCredentialsNA(pelmeNiaRequest)

    override suspend fun getSdpAnswer(sdpOfferDto: SdpOfferDto) =
        selectApi().getSdpAnswer(sdpOfferDto)

    override suspend fun getSdpAnswerNA(sdpOfferDtoNA: SdpOfferDtoNA) =
        selectApi().getSdpAnswerNA(sdpOfferDtoNA)

    override suspend fun sendAuditEvent(pelmeNiaAuditRequest: AuditDto) =
        selectApi().sendAuditEvent(pelmeNiaAuditRequest)

    override suspend fun sendAuditEventNA(pelmeNiaAuditRequest: AuditDto) =
        selectApi().sendAuditEventNA(pelmeNiaAuditRequest)
}
