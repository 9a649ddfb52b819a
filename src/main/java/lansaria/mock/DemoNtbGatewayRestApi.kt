/*
 * Implements NtbGatewayRestApi by forwarding each call either to the network API or to a
 * MockNtbGatewayRestApi that wraps it. DemoMode is checked on every call, so switching demo mode
 * changes where later calls go without rebuilding this object.
 */
package lansaria.mock

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.lansaria.NetworkActions
import ru.telvoro.lansaria.data.network.dto.FormWithChangesParamsDto
import ru.telvoro.lansaria.data.network.dto.FormWithoutChangesParamsDto
import ru.telvoro.lansaria.data.network.ntbgatewayapi.NtbGatewayRestApi

class DemoNtbGatewayRestApi(
    private val isDemo: DemoMode,
    autoTestMocker: MockInterceptor,
    networkActions: NetworkActions
) : NtbGatewayRestApi {

    private val realApi = networkActions.ntbGatewayRestApi
    /**
     * The mock gets the real API so it can register mocks against its methods and send some calls
     * on to it.
     */
    private val mockApi = MockNtbGatewayRestApi(autoTestMocker, realApi)

    private fun selectApi() = if (isDemo.isEnabled()) mockApi else realApi

    override suspend fun getBankCardsData() = selectApi().getBankCardsData()

    override suspend fun getPersonalData() = selectApi().getPersonalData()

    override suspend fun getSopd() = selectApi().getSopd()

    override suspend fun getApplicationFormWithChanges(requestBody: FormWithChangesParamsDto) =
        selectApi().getApplicationFormWithChanges(requestBody)

    override suspend fun getApplicationFormWithoutChanges(requestBody: FormWithoutChangesParamsDto) =
        selectApi().getApplicationFormWithoutChanges(requestBody)

    override suspend fun signApplicationForm() = selectApi().signApplicationForm()

    override suspend fun checkActiveMeeting() = selectApi().checkActiveMeeting()

    override suspend fun signSopd() = selectApi().signSopd()
}
