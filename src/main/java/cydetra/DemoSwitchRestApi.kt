/*
 * Chooses on each call between the real network RestApi and the mock one, using the demo-mode
 * flag, and passes the request on unchanged.
 */
package cydetra

import ru.telvoro.ralrator.NetworkActions
import ru.telvoro.ralrator.data.network.api.RestApi
import ru.telvoro.ralrator.data.network.dto.CydeTraCloseRequestDto
import ru.telvoro.ralrator.data.network.dto.CydeTraStatusRequestDto
import ru.telvoro.ralrator.data.network.dto.CydeTraStatusDto
import ru.telvoro.core.model.DemoMode

class DemoSwitchRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions
) : RestApi {

    // Don't forget to use lazy-load for network-bound api result
    private val restApi by lazy { networkActions.restApi }
    /**
     * Built at construction, so networkActions.mockDelegate is read even if demo mode is never
     * turned on.
     */
    private val mockApi = CydeTraMockApi(networkActions.mockDelegate)

    override suspend fun checkCydeTra(dto: CydeTraStatusRequestDto): CydeTraStatusDto {
        // The flag is read on every call, so a change to demo mode applies to the next request
        // without recreating this object.
        val networkOrMockAdapter = if (isDemo.isEnabled()) mockApi else restApi
        return networkOrMockAdapter.checkCydeTra(dto)
    }

    override suspend fun closeCydeTra(dto: CydeTraCloseRequestDto) {
        val networkOrMockAdapter = if (isDemo.isEnabled()) mockApi else restApi
        networkOrMockAdapter.closeCydeTra(dto)
    }
}
