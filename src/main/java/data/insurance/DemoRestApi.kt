/*
 * Routes every RestApi call either to the network api or to an AutoTestRestApi that wraps that
 * same api, depending on demo mode. The choice is made again on each call, so a change in demo
 * mode applies from the next request on. Both targets are built once, when the object is
 * constructed.
 */
package data.insurance

import app.autotest.MockInterceptor
import retrofit2.Response
import ru.telvoro.core.model.DemoMode
import ru.telvoro.businessmodel.alrelio.entity.NsgPurchaseEntity
import ru.telvoro.velbezo.NetworkActions
import ru.telvoro.velbezo.data.network.api.RestApi
import ru.telvoro.velbezo.data.network.dto.InsuranceDto
import ru.telvoro.velbezo.data.network.dto.InsuranceLeaveRequestDto
import ru.telvoro.velbezo.data.network.dto.InsurancePropositionDto

internal class DemoRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * Taken once from NetworkActions and shared by both paths, so demo and non-demo calls use the
     * same client.
     */
    private val restApi = networkActions.getRestApi()
    private val autoTestRestApi = AutoTestRestApi(
        restApi = restApi,
        autoTestMocker = autoTestMocker
    )

    /**
     * Reads isEnabled on every call instead of caching it; a value cached at construction would
     * miss later changes to demo mode.
     */
    private fun selectApi(): RestApi {
        return if (isDemo.isEnabled()) {
            autoTestRestApi
        } else {
            restApi
        }
    }

    override suspend fun getInsurances(): Response<List<InsuranceDto>> {
        return selectApi().getInsurances()
    }

    override suspend fun insurancePropositions(): Response<List<InsurancePropositionDto>> {
        return selectApi().insurancePropositions()
    }

    override suspend fun insuranceValidateService(): Response<Unit> {
        return selectApi().insuranceValidateService()
    }

    override suspend fun leaveRequestV2(dto: InsuranceLeaveRequestDto) {
        selectApi().leaveRequestV2(dto)
    }

    override suspend fun leaveRequestV3(entity: NsgPurchaseEntity) {
        selectApi().leaveRequestV3(entity)
    }
}
