/*
 * Stubs each EcomRestApi endpoint for autotests and then makes the real call: every override first
 * registers a canned response (a status code and a JSON asset name) with the shared
 * MockInterceptor, then delegates to the wrapped restApi and returns its result. Most endpoints
 * are identified by passing a reference to the wrapped API's own method to registerPathMock. The
 * two getRequestData overloads identify the request by HTTP method and URL instead. Registration
 * comes before delegation in every method, so the stub is in place before the request is made.
 */
package autotest.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import app.network.http.HttpMethod
import ru.telvoro.c2cv2.data.network.api.EcomRestApi
import ru.telvoro.c2cv2.data.network.dto.CommissionDto
import ru.telvoro.c2cv2.data.network.dto.InfoCheckResponseDto
import ru.telvoro.c2cv2.data.network.dto.ResponseDto
import ru.telvoro.c2cv2.data.network.dto.SendCommissionDto
import ru.telvoro.c2cv2.data.network.dto.TransferV3Dto

/**
 * The interceptor only receives response registrations, and restApi performs every call whose
 * value is returned.
 */
class MockingEcomRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: EcomRestApi,
) : EcomRestApi {

    /**
     * The cast assumes registerPathMock returns a GarroNiaMock for this endpoint. Any
     * other type throws ClassCastException before the request is sent.
     */
    override suspend fun getCommission(
        id: String,
        dto: SendCommissionDto
    ): CommissionDto {
        (autoTestMocker.registerPathMock(restApi::getCommission) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "c2c_v2_commission.json",)
        // The named arguments use the parameter names declared in EcomRestApi (url,
        // sendCommissionDto), which differ from this override's id and dto.
        return restApi.getCommission(
            url = id,
            sendCommissionDto = dto
        )
    }

    override suspend fun getInitialData(): InfoCheckResponseDto {
        (autoTestMocker.registerPathMock(restApi::getInitialData) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "c2c_v2_retrieveInitialData.json",)
        // No arguments are involved, so only the asset name sets this stub apart from the others.
        return restApi.getInitialData()
    }

    override suspend fun getRepeatTransferInternal(
        id: String
    ): TransferV3Dto.TransferInternalDto {
        (autoTestMocker.registerPathMock(restApi::getRepeatTransferInternal) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "c2c_v2_getRepeatTransferInternal.json",)
        // The requestId name comes from EcomRestApi. The internal, other and salary repeat methods
        // follow the same pattern, each with its own asset.
        return restApi.getRepeatTransferInternal(
            requestId = id
        )
    }

    override suspend fun getRepeatTransferOther(
        id: String
    ): TransferV3Dto.TransferOtherDto {
        (autoTestMocker.registerPathMock(restApi::getRepeatTransferOther) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "c2c_v2_getRepeatTransferOther.json",)
        return restApi.getRepeatTransferOther(
            requestId = id
        )
    }

    override suspend fun getRepeatTransferSalary(
        id: String
    ): TransferV3Dto.TransferSalaryDto {
        (autoTestMocker.registerPathMock(restApi::getRepeatTransferSalary) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "c2c_v2_getRepeatTransferSalary.json",)
        return restApi.getRepeatTransferSalary(
            requestId = id
        )
    }

    override suspend fun getRequestData(
        requestId: Long
    ): ResponseDto {
        // The stub is described by GET and the fixed path "c2c/v2.0/request", so the registered
        // URL carries no requestId value.
        autoTestMocker.createRequestMock(
            httpMethod = HttpMethod.GET,
            url = "c2c/v2.0/request"
        ).respondOk(
            statusCode = 200,
            jsonAssetName = "c2c_v2_getRequestData.json",)
        return restApi.getRequestData(
            requestId = requestId
        )
    }

    override suspend fun getTransferInternalTemplate(id: String): TransferV3Dto.TransferInternalDto {
        (autoTestMocker.registerPathMock(restApi::getTransferInternalTemplate) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "c2c_v2_getTransferInternalTemplate.json",)
        // The interface's parameter is named templateId, so the override's id is passed under that
        // name. The other-template method does the same.
        return restApi.getTransferInternalTemplate(
            templateId = id
        )
    }

    override suspend fun getTransferOtherTemplate(id: String): TransferV3Dto.TransferOtherDto {
        (autoTestMocker.registerPathMock(restApi::getTransferOtherTemplate) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "c2c_v2_getTransferOtherTemplate.json",)
        return restApi.getTransferOtherTemplate(
            templateId = id
        )
    }

    /**
     * Unlike the endpoints above, the three initTransfer methods call respondOk directly on the
     * registerPathMock result, with no GarroNiaMock cast. All three pass the same active-operation
     * asset positionally.
     */
    override suspend fun initTransferInternal(dto: TransferV3Dto.TransferInternalDto): ResponseDto {
        autoTestMocker.registerPathMock(
            restApi::initTransferInternal
        )
            .respondOk(403, "c2c_v2_init_transfer_active_operation.json")
        // The transfer DTO is passed through unchanged under the interface's parameter name
        // request.
        return restApi.initTransferInternal(
            request = dto
        )
    }

    override suspend fun initTransferOther(dto: TransferV3Dto.TransferOtherDto): ResponseDto {
        autoTestMocker.registerPathMock(
            restApi::initTransferOther
        )
            .respondOk(403, "c2c_v2_init_transfer_active_operation.json")
                .respondError(200, "c2c_v2_transfer.json")
        return restApi.initTransferOther(
            request = dto
        )
    }

    override suspend fun initTransferSalary(dto: TransferV3Dto.TransferSalaryDto): ResponseDto {
        autoTestMocker.registerPathMock(
            restApi::initTransferSalary
        )
            .respondOk(403, "c2c_v2_init_transfer_active_operation.json")
        return restApi.initTransferSalary(
            request = dto
        )
    }

    /**
     * The String overload registers the same GET path and asset as the Long overload, so the two
     * differ only in the argument they forward.
     */
    override suspend fun getRequestData(
        id: String
    ): ResponseDto {
        autoTestMocker.createRequestMock(
            httpMethod = HttpMethod.GET,
            url = "c2c/v2.0/request"
        ).respondOk(
            statusCode = 200,
            jsonAssetName = "c2c_v2_getRequestData.json",)
        // Naming the argument id selects the String overload of the wrapped API.
        return restApi.getRequestData(
            id = id
        )
    }
}
