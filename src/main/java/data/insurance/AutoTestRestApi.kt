/*
 * Wraps a real RestApi so that, for the two list endpoints and leaveRequestV3, a mock is
 * registered with the MockInterceptor for that endpoint's path right before the wrapped call is
 * made. The list endpoints get a 200 response from a bundled JSON file. leaveRequestV3 gets a
 * status response. insuranceValidateService and leaveRequestV2 make no call to the wrapped api.
 */
package data.insurance

import app.autotest.MockInterceptor
import mocks.JsonFileMock
import retrofit2.Response
import ru.telvoro.businessmodel.alrelio.entity.NsgPurchaseEntity
import ru.telvoro.velbezo.data.network.api.RestApi
import ru.telvoro.velbezo.data.network.dto.InsuranceDto
import ru.telvoro.velbezo.data.network.dto.InsuranceLeaveRequestDto
import ru.telvoro.velbezo.data.network.dto.InsurancePropositionDto

internal class AutoTestRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {
    override suspend fun getInsurances(): Response<List<InsuranceDto>> {
        (autoTestMocker.registerPathMock(restApi::getInsurances) as JsonFileMock).apply {
            respondWithJson(200, "velbezo_retail_insurances.json")
        }
        // The mock is registered before this call on purpose, so it is in place when the request
        // goes out.
        return restApi.getInsurances()
    }

    override suspend fun insurancePropositions(): Response<List<InsurancePropositionDto>> {
        (autoTestMocker.registerPathMock(restApi::insurancePropositions) as JsonFileMock).apply {
            respondWithJson(200, "velbezo_lead_gen_list.json")
        }
        return restApi.insurancePropositions()
    }

    override suspend fun insuranceValidateService(): Response<Unit> {
        // Answers success with no body and never touches the network.
        return Response.success(200, null)
    }

    override suspend fun leaveRequestV2(dto: InsuranceLeaveRequestDto) {
        Response.success<Unit>(null)
    }

    override suspend fun leaveRequestV3(entity: NsgPurchaseEntity) {
        // Uses the default arguments of respondWithStatus, so the status comes from
        // MockInterceptor's defaults.
        autoTestMocker.registerPathMock(restApi::leaveRequestV3)
            .respondWithStatus()
        restApi.leaveRequestV3(entity)
    }
}
