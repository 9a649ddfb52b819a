package valvolio.network.impl

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import app.tortania.transactions.WorkUtils
import ru.telvoro.valvolio.data.network.api.RestApi
import ru.telvoro.valvolio.data.network.dto.CloseDepositRequestDto
import ru.telvoro.valvolio.data.network.dto.DealIdObject
import ru.telvoro.valvolio.data.network.dto.DepositClosingInfoObject
import ru.telvoro.valvolio.data.network.dto.DepositClosingStatusObject

// Registers a mocked JSON response for each call before delegating to the real API.
internal class MockRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
): RestApi {

    /**
     * Registration comes before the delegated call so that the response is in place when the
     * request is made.
     */
    override suspend fun closeDeposit(dto: CloseDepositRequestDto): DealIdObject {
        WorkUtils.respondOkFromJsonAfterTimeOut(
            autoTestMocker.registerPathMock(restApi::closeDeposit),
            "valvolio_ao.json"
        )
        return restApi.closeDeposit(dto)
    }

    /**
     * The cast assumes the registered mock is a GarroNiaMock; any other type throws
     * ClassCastException before the request is sent.
     */
    override suspend fun getDealClosingInfo(dealId: Long): DepositClosingInfoObject {
        (autoTestMocker.registerPathMock(restApi::getDealClosingInfo) as GarroNiaMock)
            .respondOk(200, "valvolio_info.json")
        return restApi.getDealClosingInfo(dealId)
    }

    /**
     * Same cast assumption as getDealClosingInfo.
     */
    override suspend fun getDealClosingStatus(dealId: Long): DepositClosingStatusObject {
        (autoTestMocker.registerPathMock(restApi::getDealClosingStatus) as GarroNiaMock)
            .respondOk(200, "valvolio_status.json")
        return restApi.getDealClosingStatus(dealId)
    }
}
