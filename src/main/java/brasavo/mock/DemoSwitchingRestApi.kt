/*
 * Implements RestApi by forwarding every call unchanged to either the real or the mock API, picked
 * through currentApi when each call is made; nothing is cached, so a demo mode change applies to
 * the next request.
 */
package brasavo.mock

import ru.telvoro.jalraria.data.network.api.RestApi
import ru.telvoro.jalraria.data.network.dto.OperationIdDto
import ru.telvoro.core.model.DemoMode

internal class DemoSwitchingRestApi(
    val isDemo: DemoMode,
    val restApi: RestApi,
    val mockRestApi: MockingBrasaVoRestApi,
) : RestApi {

    // The mock API serves all calls while demo mode is enabled.
    fun currentApi(): RestApi {
        // The flag is read on each call rather than once at construction, so a suspended call
        // already running keeps the API it started with.
        return if (isDemo.isEnabled()) mockRestApi else restApi
    }

    override suspend fun closeBrasaVo() {
        return this.currentApi().closeBrasaVo()
    }

    override suspend fun createApplication(value: String) = this.currentApi().createApplication(value)

    override suspend fun getBrasaVoInfo() = this.currentApi().getBrasaVoInfo()

    override suspend fun getBrasaVoStatus() = this.currentApi().getBrasaVoStatus()

    override suspend fun getWithdrawalInfo() = this.currentApi().getWithdrawalInfo()

    override suspend fun openBrasaVo(dto: OperationIdDto) = this.currentApi().openBrasaVo(dto)

    override suspend fun openBrasaVoPartially() {
        return this.currentApi().openBrasaVoPartially()
    }
}
